/*
 * Lays out a collage frame in a container sized from the screen width and the current aspect
 * ratio, and lets the user swap photos between cells by long-pressing one and dropping it on
 * another. setFrame and setRatio resize the container through resizeLayout, then rebuild or reset
 * what it holds. The other setters hand spacing, radius, adjustments and backgrounds to the
 * container. The ratio must be set before resizeLayout or setFrame runs, because both read it.
 */
package com.jaltevio.photoframe.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.jaltevio.photoframe.FrameResources;
import com.jaltevio.photoframe.R;
import com.jaltevio.photoframe.data.FrameRepository;
import com.jaltevio.photoframe.model.AspectRatio;
import com.jaltevio.photoframe.model.CollageModel;
import com.jaltevio.photoframe.widght.AndroidAbsoluteLayout;
import com.jaltevio.photoframe.widght.FrameContentImageView;
import com.common.fragment.v4.BaseFragment;
import com.common.screen.ScreenUtils;

public class FragmentEditor extends BaseFragment implements View.OnDragListener,View.OnLongClickListener{

    @Bind(R.id.absoluteLayout_frames)
    AndroidAbsoluteLayout absoluteLayout;

    /**
     * The cell a drag started from, kept here because startDrag passes no local state; the drop
     * handler reads it.
     */
    private FrameContentImageView dragSource;

    private CollageModel currentFrame;

    private AspectRatio ratio;

    public FragmentEditor(){
        super();
    }

    private BitmapDrawable createDrawable(int resId){
        return new BitmapDrawable(getResources(),decodeBitmap(resId));
    }

    /**
     * The screen width fixes one side: landscape fixes the width and divides it by getRatio,
     * otherwise the height is fixed and multiplied by it. On a 1080 px screen, a getRatio of 1.5
     * in landscape gives 1080 x 720, and 0.75 in portrait gives 810 x 1080.
     */
    private void resizeLayout(){
        FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) absoluteLayout.getLayoutParams();
        if (ratio.isLandscape()){
            lps.width = ScreenUtils.getScreenWidth();
            float height =  lps.width / ratio.getRatio();
            lps.height = (int) height;
        }else{
            lps.height = ScreenUtils.getScreenWidth();
            float width = ratio.getRatio() * lps.height;
            lps.width = (int) width;
        }
        absoluteLayout.setLayoutParams(lps);
    }

    /**
     * On OutOfMemoryError it asks for a garbage collection and decodes once more; a second failure
     * is thrown to the caller.
     */
    private Bitmap decodeBitmap(int resId){
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeResource(getResources(), resId);
        }catch (OutOfMemoryError e){
            System.gc();
            bitmap = BitmapFactory.decodeResource(getResources(), resId);
        }
        return  bitmap;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_editor;
    }

    public void setHorizontalAdjust(float adjust){
        absoluteLayout.adjustWidths(adjust);
    }

    public void setBackgroundColor(int color){
        absoluteLayout.setBackgroundColor(color);
    }

    /**
     * Starts square. With no photo paths the activity is closed. get(0) throws if frames.xml holds
     * no frame of that type.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ratio = new AspectRatio(1.0f,1.0f);
        int nType = FrameResources.photoPaths.size();
        if (nType == 0){
            getActivity().finish();
        }else{
            CollageModel collage = FrameRepository.getInstance().getFramesByType(nType).get(0);
            setFrame(collage);
        }
    }

    /**
     * With clear false, only the field changes and the next setFrame picks it up; with clear true,
     * the container is resized and reset at once.
     */
    public void setRatio(AspectRatio ratio,boolean clear){
        this.ratio = ratio;
        if (clear){
            resizeLayout();
            absoluteLayout.resetLayout();
        }
    }

    public void setFrame(CollageModel col){
        FrameResources.nextIndex = 0;
        // The frame is stored even when the container is not yet bound or col is null, so getFrame
        // and onDestroy still see it.
        currentFrame = col;
        if (null != absoluteLayout && null != col){
            int width,height;
            resizeLayout();
            absoluteLayout.removeAllViews();
            // Recomputes the size the same way resizeLayout did, from the layout params just set,
            // because getWidth and getHeight are not updated until the next layout pass.
            if (ratio.isLandscape()){
                width = absoluteLayout.getLayoutParams().width;
                height = (int) (width / ratio.getRatio());
            }else{
                height = absoluteLayout.getLayoutParams().height;
                width = (int) (height * ratio.getRatio());
            }
            absoluteLayout.populate(col,width,height);
            absoluteLayout.setOnLongClickListenerRecursive(this);
            absoluteLayout.setOnDragListenerRecursive(this);
        }
    }

    public Bitmap captureBitmap(){
        // Uses the container's laid-out size, so call it after layout; a zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(absoluteLayout.getWidth(),absoluteLayout.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        absoluteLayout.draw(canvas);
        return  bitmap;
    }

    public void setVerticalAdjust(float adjust){
        absoluteLayout.adjustHeights(adjust);
    }

    public void setBackgroundTexture(int resId){
        absoluteLayout.setBackgroundDrawable(createDrawable(resId));
    }

    public CollageModel getFrame(){
        return currentFrame;
    }

    public void setRadius(int radius){
        absoluteLayout.setRadius(radius);
    }

    public void setSpacing(int spacing){
        absoluteLayout.setSpacing(spacing, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != currentFrame){
            currentFrame.recycle();
        }
    }



    @Override
    public boolean onDrag(View v, DragEvent event) {
        // Returning true for every event, ACTION_DRAG_STARTED included, keeps this view receiving
        // the rest of the drag.
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_ENTERED:
                if (v instanceof FrameContentImageView) {
                    ((FrameContentImageView) v).setHasDragEnter(true);
                }
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                if (v instanceof FrameContentImageView) {
                    ((FrameContentImageView) v).setHasDragEnter(false);
                }
                break;
            // Ending the drag clears the highlight on every cell, whether or not the drop landed
            // on it.
            case DragEvent.ACTION_DRAG_ENDED:
                if (v instanceof FrameContentImageView) {
                    ((FrameContentImageView) v).setHasDragEnter(false);
                }
                break;
            case DragEvent.ACTION_DROP:
                // swap the images of the drop target and the dragged view
                if (v instanceof FrameContentImageView && v != dragSource) {
                    // Only a cell other than the source swaps, and the target's old drawable is
                    // held in tmp before it is overwritten.
                    Drawable tmp = ((FrameContentImageView) v).getDrawable();
                    ((FrameContentImageView) v).setImageDrawable(dragSource.getDrawable());
                    dragSource.setImageDrawable(tmp);
                }
                break;
        }
        return true;
    }


    @Override
    public boolean onLongClick(View v) {
        if (v instanceof FrameContentImageView){
           dragSource = (FrameContentImageView) v;
            // No ClipData or local state is passed, so the drop relies on dragSource; the source
            // cell is marked as entered at once.
            v.startDrag(null, new View.DragShadowBuilder(v), null, 0);
            dragSource.setHasDragEnter(true);
            return true;
        }
        return false;
    }
}
