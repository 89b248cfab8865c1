/*
 * Zoomable photo cell built on PhotoView that draws with rounded corners. When the radius is
 * nonzero, each frame is drawn into an offscreen ARGB bitmap, the corner regions are cut out with
 * a DST_OUT paint, and the result is copied to the screen. The offscreen bitmap is recycled on
 * every layout change and recreated at the new size. Setting layout params copies PhotoView's zoom
 * matrix, and the next draw restores it. Images come from the shared cache or the shared
 * ImageLoader and are applied only when the view's tag matches the key.
 */
package com.jaltevio.photoframe.widght;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.jaltevio.photoframe.R;
import com.jaltevio.photoframe.bitmap.utils.LeyiBitmapPathLruCache;
import com.jaltevio.photoframe.image.loader.ImageLoader;
import com.jaltevio.photoframe.image.loader.LoadTask;
import com.jaltevio.photoframe.model.FrameContent;
import com.common.bitmap.BitmapUtils;
import com.common.dimen.DimenUtils;

import java.lang.reflect.Field;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class FrameContentImageView extends PhotoView implements View.OnLayoutChangeListener {
    /**
     * Corner radius in pixels, used directly as path coordinates. Zero makes draw use the direct
     * path with no offscreen bitmap.
     */
    private int radius = 20;
    LeyiBitmapPathLruCache bitmapCache;
    Handler handler;
    private FrameContent frameContent;
    /**
     * Paints are static and shared by all cells. DST_OUT clears destination pixels wherever the
     * path is drawn, whatever the paint colour.
     */
    private static Paint cornerEraserPaint = new Paint();
    private static Paint borderPaint;

    static {
        cornerEraserPaint.setColor(Color.WHITE);
        cornerEraserPaint.setAntiAlias(true);
        cornerEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        borderPaint = new Paint();
        borderPaint.setColor(Color.rgb(0xfe, 0x58, 0x5f));
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border stroke is 5 dp, converted to pixels once when the class loads.
        borderPaint.setStrokeWidth(DimenUtils.dpToPx(5));
    }

    private LoadTask loadTask = null;
    private ImageLoader imageLoader;

    public FrameContentImageView(Context context) {
        super(context);
        initView();
    }

    public FrameContentImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public FrameContentImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setScaleType(ScaleType.CENTER_CROP);
        setBackgroundColor(Color.rgb(0xd7, 0xd7, 0xd7));
        setClickable(true);
        addOnLayoutChangeListener(this);
        imageLoader = ImageLoader.getInstance();
        handler = new Handler();

    }

    /**
     * Zoom matrix copied in setLayoutParams and applied once on the next draw; null when nothing
     * is waiting.
     */
    private Matrix pendingMatrix;

    // Corner helpers erase the area outside each rounded corner from the cached bitmap.
    private void drawTopLeftCorner(Canvas canvas) {
        // The path goes up the left edge to the corner point and along the top to (radius,0). The
        // arc then runs back to (0,radius), so only the area between the square corner and the
        // quarter circle is filled. With radius 20, that is the part of the 20x20 corner square
        // outside a circle of radius 20 centred at (20,20).
        Path cornerFillPath = new Path();
        cornerFillPath.moveTo(0, radius);
        cornerFillPath.lineTo(0, 0);
        cornerFillPath.lineTo(radius, 0);
        cornerFillPath.arcTo(new RectF(0, 0, radius * 2, radius * 2), -90, -90);
        cornerFillPath.close();
        canvas.drawPath(cornerFillPath, cornerEraserPaint);
    }


    /**
     * Mirror of the top-left cut along the bottom edge, arcing from (radius, height) back to (0,
     * height - radius).
     */
    private void drawBottomLeftCorner(Canvas canvas) {
        Path cornerFillPath = new Path();
        cornerFillPath.moveTo(0, getHeight() - radius);
        cornerFillPath.lineTo(0, getHeight());
        cornerFillPath.lineTo(radius, getHeight());
        cornerFillPath.arcTo(new RectF(0, getHeight() - radius * 2, radius * 2, getHeight()), 90, 90);
        cornerFillPath.close();
        canvas.drawPath(cornerFillPath, cornerEraserPaint);
    }

    /**
     * Same cut at the bottom-right corner, arcing from (width, height - radius) to (width -
     * radius, height).
     */
    private void drawBottomRightCorner(Canvas canvas) {
        Path cornerFillPath = new Path();
        cornerFillPath.moveTo(getWidth() - radius, getHeight());
        cornerFillPath.lineTo(getWidth(), getHeight());
        cornerFillPath.lineTo(getWidth(), getHeight() - radius);
        cornerFillPath.arcTo(new RectF(getWidth() - radius * 2, getHeight() - radius * 2, getWidth(), getHeight()), 0, 90);
        cornerFillPath.close();
        canvas.drawPath(cornerFillPath, cornerEraserPaint);
    }

    /**
     * Same cut at the top-right corner, arcing from (width - radius, 0) to (width, radius).
     */
    private void drawTopRightCorner(Canvas canvas) {
        Path cornerFillPath = new Path();
        cornerFillPath.moveTo(getWidth(), radius);
        cornerFillPath.lineTo(getWidth(), 0);
        cornerFillPath.lineTo(getWidth() - radius, 0);
        cornerFillPath.arcTo(new RectF(getWidth() - radius * 2, 0, getWidth(), radius * 2), -90, 90);
        cornerFillPath.close();
        canvas.drawPath(cornerFillPath, cornerEraserPaint);
    }

    // Rounded outline shown while a drag hovers over this cell.
    private void drawBorder(Canvas canvas) {
        // Traces the whole rounded rectangle clockwise from the top-left arc. The stroke is
        // centred on the view's edge, so only its inner half falls inside the bounds.
        Path borderPath = new Path();
        borderPath.moveTo(0, radius);
        borderPath.arcTo(new RectF(0, 0, radius * 2, radius * 2), -180, 90);
        borderPath.lineTo(getWidth() - radius, 0);
        borderPath.arcTo(new RectF(getWidth() - radius*2, 0, getWidth() , radius*2), -90, 90);
        borderPath.lineTo(getWidth(), getHeight() - radius);
        borderPath.arcTo(new RectF(getWidth() - radius*2, getHeight() - radius*2, getWidth(), getHeight()), 0, 90);
        borderPath.lineTo(radius, getHeight());
        borderPath.arcTo(new RectF(0, getHeight() - radius * 2, radius * 2, getHeight()), 90, 90);
        borderPath.lineTo(0, radius);
        canvas.drawPath(borderPath, borderPaint);
    }

    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;

    /**
     * Created at the view's current size; with zero width or height createBitmap throws, so this
     * runs only at a size that is not zero.
     */
    private void ensureCacheBitmap() {
        // Kept across frames and rebuilt only when missing or recycled. onLayoutChange recycles
        // it, so a new size gets a new bitmap.
        if (cacheBitmap == null || cacheBitmap.isRecycled()) {
            cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            cacheCanvas = new Canvas(cacheBitmap);
        }
    }

    /**
     * Set through setHasDragEnter; while true, the border is drawn on every frame.
     */
    private boolean dragEnter = false;

    @Override
    public void draw(Canvas canvas) {
        // The saved zoom is restored before drawing and then cleared, so it is applied only once.
        if (pendingMatrix != null) {
            setDisplayMatrix(pendingMatrix);
            pendingMatrix = null;
        }
        // Radius zero, or a size with nothing to cache, draws directly. Otherwise the content goes
        // into an offscreen bitmap first, because erasing corners on the screen canvas would punch
        // through the views beneath.
        if (radius == 0 || getWidth() <= 0 || getHeight() <= 0) {
            super.draw(canvas);
            if (dragEnter)
                drawBorder(canvas);
        } else {
            // The border is drawn before the corners are cut, so the cut also trims the border at
            // the corners.
            ensureCacheBitmap();
            super.draw(cacheCanvas);
            if (dragEnter)
                drawBorder(cacheCanvas);
            drawTopLeftCorner(cacheCanvas);
            drawBottomLeftCorner(cacheCanvas);
            drawTopRightCorner(cacheCanvas);
            drawBottomRightCorner(cacheCanvas);
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
    }

    // Copies PhotoView's private zoom matrix via reflection so it survives a relayout.
    private Matrix copySuppMatrix() {
        // Reads PhotoView's private mAttacher, then the attacher's mSuppMatrix, by field name. Any
        // failure, such as a field not being present, gives null, and then no zoom is restored.
        // The copy keeps the saved value apart from later changes to the live matrix.
        Matrix matrix = null;
        try {
            Field attacherField = PhotoView.class.getDeclaredField("mAttacher");
            attacherField.setAccessible(true);
            PhotoViewAttacher attacher = (PhotoViewAttacher) attacherField.get(this);
            Field suppMatrixField = PhotoViewAttacher.class.getDeclaredField("mSuppMatrix");
            suppMatrixField.setAccessible(true);
            Matrix suppMatrix = (Matrix) suppMatrixField.get(attacher);
            matrix = new Matrix(suppMatrix);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return matrix;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams lp) {
        super.setLayoutParams(lp);
        // Captured after the new params are set and reapplied in draw after the new layout. This
        // keeps the cell's zoom and pan when visitChildLayouts places the cells again.
        pendingMatrix = copySuppMatrix();
    }

    private void cancelLoad() {
        if (loadTask != null) {
            imageLoader.remove(loadTask);
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    public void loadImage(Context context, String url, String key) {
        if (bitmapCache == null) {
            bitmapCache = LeyiBitmapPathLruCache.getInstance();
        }
        Bitmap cache = bitmapCache.get(url);
        // A load still pending for the previous photo would overwrite this one under the same key.
        cancelLoad();
        if (cache == null) {
            loadTask = new LoadTask(new ImageLoadTask(this, url, key));
            imageLoader.submit(loadTask);
        } else {
            applyLoadedBitmap(key, cache);
        }
    }

    public void applyLoadedBitmap(String key, Bitmap cache) {
        Object tag = getTag();
        // The tag is turned into text, so a numeric id tag such as 7 matches the key "7" that
        // populate passes. A null tag becomes "null" instead of throwing.
        if (key.equalsIgnoreCase(tag + "")) {
            if (cache == null) {
                setImageResource(R.drawable.img_missing);
            } else {
                setImageBitmap(cache);
            }
        }
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // Redraws so the corner cuts use the new radius.
        invalidate();
    }

    public FrameContent getFrameContent() {
        return frameContent;
    }

    public void setFrameContent(FrameContent frameContent) {
        this.frameContent = frameContent;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs on every layout change, even when the size is unchanged. With zero width or height
        // no bitmap is created, and draw takes the direct path.
        BitmapUtils.recycleBitmap(cacheBitmap);
        if (getWidth() > 0 && getHeight() > 0) {
            ensureCacheBitmap();
        }
    }

    public void setHasDragEnter(boolean dragEntered) {
        dragEnter = dragEntered;
        // Redraws so the border appears or disappears on the next frame.
        invalidate();
    }
}
