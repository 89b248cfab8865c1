package com.jaltevio.photoframe.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.jaltevio.photoframe.model.AspectRatio;
import com.jaltevio.photoframe.model.CollageModel;
import com.jaltevio.photoframe.model.FrameContent;

/**
 * Draws a collage layout as rectangles: an outer border rectangle sized to the aspect ratio, then
 * each leaf cell punched into it with the content paint.
 */
public class LayoutFrameView extends View {

    private CollageModel frameInfo;
    private int padding;
    private int borderColor;
    private int contentColor;
    private int selectedBorderColor;
    private int highlightColor;

    private Paint borderPaint;
    private Paint contentPaint;

    private boolean frameSelected = false;
    private int currentSelectedContentId = -1;

    private AspectRatio aspectRatio;

    public LayoutFrameView(Context context) {
        super(context);
        initPaints();
    }

    public LayoutFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public LayoutFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        // Software layer so the SRC_IN transfer mode composites against the border just drawn on
        // this view's own bitmap.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        selectedBorderColor = Color.rgb(0x40, 0xD0, 0xFF);
        borderColor = Color.WHITE;
        contentColor = Color.TRANSPARENT;
        highlightColor = Color.rgb(0xC0, 0x92, 0x42);

        contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_IN keeps only pixels where the border already has coverage, so cells replace the
        // border colour inside it and a transparent content colour clears them.
        contentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        contentPaint.setColor(contentColor);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        aspectRatio = new AspectRatio(1.0f, 1.0f);
    }

    /**
     * Recursively lays out the model's children side by side (HORIZONTAL) or stacked (VERTICAL),
     * advancing currentOffset along that axis. Percentages are of the size minus one padding, so
     * gaps between cells stay one padding wide. A null model draws nothing.
     */
    private void drawFrame(Canvas canvas, CollageModel model, int xOffset, int yOffset, int viewWidth, int viewHeight) {
        if (model == null) {
            return;
        }

        float widthRatio;
        float heightRatio;
        int currentOffset = 0;
        for (int i = 0; i < model.size(); i++) {
            FrameContent content = model.getItem(i);
            switch (model.getOrientation()) {
                case HORIZONTAL:
                    if (content instanceof CollageModel) {
                        // A nested model gets its share plus one padding, because its own children
                        // subtract padding again. With width 200, padding 10 and 50%: 95 + 10 =
                        // 105.
                        widthRatio = (viewWidth - padding) / 100f * content.getWidthPercent();
                        widthRatio += padding;
                        heightRatio = (viewHeight - padding) / 100f * content.getHeightPercent();
                        heightRatio += padding;

                        drawFrame(canvas, (CollageModel) content, (int)(currentOffset + xOffset), (int)(0 + yOffset), (int)widthRatio, (int)heightRatio);

                        // Advance by the share without the extra padding, so the next sibling
                        // starts where the nested model's trailing gap begins.
                        currentOffset += (widthRatio - padding);
                    } else {
                        float left = currentOffset + padding + xOffset;
                        float top = padding + yOffset;

                        // A leaf cell loses one padding from its share. With width 200, padding 10
                        // and 50%: 95 - 10 = 85 wide, starting 10 in.
                        widthRatio = (viewWidth - padding) / 100f * content.getWidthPercent() - padding;
                        heightRatio = (viewHeight - padding) / 100f * content.getHeightPercent() - padding;

                        // Cell width plus its leading gap, so the next cell starts one padding
                        // after this one ends.
                        currentOffset += (widthRatio + padding);

                        // Only the cell whose id matches the selection is filled with the
                        // highlight colour; all others get the content colour.
                        if (currentSelectedContentId == content.getId()) {
                            contentPaint.setColor(highlightColor);
                        } else {
                            contentPaint.setColor(contentColor);
                        }
                        canvas.drawRect(left, top, left + widthRatio, top + heightRatio, contentPaint);
                    }
                    break;
                case VERTICAL:
                    if (content instanceof CollageModel) {
                        // Same arithmetic as the horizontal case, with the offset advancing along
                        // the height instead.
                        widthRatio = (viewWidth - padding) / 100f * content.getWidthPercent();
                        widthRatio += padding;
                        heightRatio = (viewHeight - padding) / 100f * content.getHeightPercent();
                        heightRatio += padding;

                        drawFrame(canvas, (CollageModel) content, (int)(0 + xOffset), (int)(currentOffset + yOffset), (int)widthRatio, (int)heightRatio);

                        currentOffset += (heightRatio - padding);
                    } else {
                        float left = padding + xOffset;
                        float top = currentOffset + padding + yOffset;

                        widthRatio = (viewWidth - padding) / 100f * content.getWidthPercent() - padding;
                        heightRatio = (viewHeight - padding) / 100f * content.getHeightPercent() - padding;

                        currentOffset += (heightRatio + padding);

                        if (currentSelectedContentId == content.getId()) {
                            contentPaint.setColor(highlightColor);
                        } else {
                            contentPaint.setColor(contentColor);
                        }
                        canvas.drawRect(left, top, left + widthRatio, top + heightRatio, contentPaint);
                    }
                    break;
            }
        }
    }

    public CollageModel getFrameInfo() {
        return frameInfo;
    }

    /**
     * Returns -1 when no cell is selected.
     */
    public int getcurrentSelectedCotentId() {
        return currentSelectedContentId;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (frameSelected) {
            borderPaint.setColor(selectedBorderColor);
        } else {
            borderPaint.setColor(borderColor);
        }

        canvas.drawColor(Color.TRANSPARENT);

        int outterLeft, outterTop, outterWidth, outterHeight;
        // Fits the outer rectangle to the aspect ratio along one axis and centres it on the other.
        if (aspectRatio.isLandscape()) {
            outterWidth = getWidth();
            outterHeight = (int)(outterWidth / aspectRatio.getRatio());
            outterLeft = 0;
            // Centring subtracts from the width rather than the height, so it centres only when
            // the view is square.
            outterTop = (getWidth() - outterHeight) / 2;
        } else {
            outterHeight = getHeight();
            outterWidth = (int)(outterHeight * aspectRatio.getRatio());
            // Likewise uses the height to centre the width, which assumes a square view.
            outterLeft = (getHeight() - outterWidth) / 2;
            outterTop = 0;
        }

        canvas.drawRect(outterLeft, outterTop, outterLeft + outterWidth, outterTop + outterHeight, borderPaint);

        drawFrame(canvas, frameInfo, outterLeft, outterTop, outterWidth, outterHeight);
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        invalidate();
    }

    /**
     * Does not invalidate; callers must trigger a redraw for the highlight to change.
     */
    public void setCurrentSelectedCotentId(int i) {
        currentSelectedContentId = i;
    }

    public void setFrameInfo(CollageModel frame) {
        frameInfo = frame;
        invalidate();
    }

    public void setFrameSelected(boolean isSelected) {
        frameSelected = isSelected;
        invalidate();
    }

    /**
     * Shadows View.setPadding with a single value used as the gap between cells, not as view
     * padding.
     */
    public void setPadding(int i) {
        padding = i;
        invalidate();
    }
}
