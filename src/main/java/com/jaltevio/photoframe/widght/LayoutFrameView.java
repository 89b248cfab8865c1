/*
 * Draws a preview of a collage layout: a border-colored rectangle fitted to the aspect ratio, with
 * each leaf cell of the CollageModel tree cut out of it. drawFrame walks the tree recursively,
 * splitting each model's area along its orientation by the children's percentages and leaving a
 * gap of the cell spacing around every leaf. Leaves are painted with SRC_IN, so the transparent
 * content color turns them into see-through holes and only the gaps keep the border color. The
 * leaf whose id matches the selected content id is filled with the highlight color instead. Every
 * setter except setCurrentSelectedContentId invalidates the view.
 */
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

public class LayoutFrameView extends View {

    private CollageModel frameInfo;
    /**
     * This is the gap in pixels used on every edge of every leaf. It starts at 0, so cells touch
     * until setCellSpacing is called.
     */
    private int padding;
    private int borderColor;
    private int contentColor;
    private int selectedBorderColor;
    private int highlightColor;

    private Paint borderPaint;
    private Paint contentPaint;

    private boolean frameSelected = false;
    /**
     * Starts at -1, so nothing is highlighted unless some content has that id.
     */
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
        // The software layer gives the view its own bitmap, so the SRC_IN cells combine with this
        // view's border pixels.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        selectedBorderColor = Color.rgb(0x40, 0xD0, 0xFF);
        borderColor = Color.WHITE;
        contentColor = Color.TRANSPARENT;
        highlightColor = Color.rgb(0xC0, 0x92, 0x42);

        contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_IN replaces the pixels already drawn with the source color, scaled by their alpha,
        // so a transparent source clears a cell to transparent.
        contentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        contentPaint.setColor(contentColor);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        aspectRatio = new AspectRatio(1.0f, 1.0f);
    }

    /**
     * The width and height passed in include one padding of overlap with the neighbours, as
     * supplied by onDraw and by the nested-model branches. A null model draws nothing.
     */
    private void drawFrame(Canvas canvas, CollageModel model, int xOffset, int yOffset, int viewWidth, int viewHeight) {
        if (model == null) {
            return;
        }

        float cellWidth;
        float cellHeight;
        int currentOffset = 0;
        for (int i = 0; i < model.size(); i++) {
            FrameContent content = model.getItem(i);
            switch (model.getOrientation()) {
                case HORIZONTAL:
                    if (content instanceof CollageModel) {
                        // A nested model gets one extra padding so that its own edge gap coincides
                        // with the gap reserved here. Example: viewWidth 1000, padding 10 and 50%
                        // give 990/100*50+10 = 505, and currentOffset then advances by 495.
                        cellWidth = (viewWidth - padding) / 100f * content.getWidthPercent();
                        cellWidth += padding;
                        cellHeight = (viewHeight - padding) / 100f * content.getHeightPercent();
                        cellHeight += padding;

                        drawFrame(canvas, (CollageModel) content, currentOffset + xOffset, yOffset, (int)cellWidth, (int)cellHeight);

                        currentOffset += (cellWidth - padding);
                    } else {
                        float left = currentOffset + padding + xOffset;
                        float top = padding + yOffset;

                        // A leaf gets its share of (viewWidth - padding) minus one padding.
                        // Example: viewWidth 1000, padding 10 and two 50% leaves give width 485 at
                        // left 10 and 505, ending at 990. A nested 505-wide model holding one 100%
                        // leaf also yields 485 at the same left.
                        cellWidth = (viewWidth - padding) / 100f * content.getWidthPercent() - padding;
                        cellHeight = (viewHeight - padding) / 100f * content.getHeightPercent() - padding;

                        currentOffset += (cellWidth + padding);

                        // contentPaint is shared, so its color is reset for every leaf before
                        // drawing.
                        if (currentSelectedContentId == content.getId()) {
                            contentPaint.setColor(highlightColor);
                        } else {
                            contentPaint.setColor(contentColor);
                        }
                        canvas.drawRect(left, top, left + cellWidth, top + cellHeight, contentPaint);
                    }
                    break;
                // Same as HORIZONTAL with the axes swapped: the offset moves down the view instead
                // of across.
                case VERTICAL:
                    if (content instanceof CollageModel) {
                        cellWidth = (viewWidth - padding) / 100f * content.getWidthPercent();
                        cellWidth += padding;
                        cellHeight = (viewHeight - padding) / 100f * content.getHeightPercent();
                        cellHeight += padding;

                        drawFrame(canvas, (CollageModel) content, xOffset, currentOffset + yOffset, (int)cellWidth, (int)cellHeight);

                        currentOffset += (cellHeight - padding);
                    } else {
                        float left = padding + xOffset;
                        float top = currentOffset + padding + yOffset;

                        cellWidth = (viewWidth - padding) / 100f * content.getWidthPercent() - padding;
                        cellHeight = (viewHeight - padding) / 100f * content.getHeightPercent() - padding;

                        currentOffset += (cellHeight + padding);

                        if (currentSelectedContentId == content.getId()) {
                            contentPaint.setColor(highlightColor);
                        } else {
                            contentPaint.setColor(contentColor);
                        }
                        canvas.drawRect(left, top, left + cellWidth, top + cellHeight, contentPaint);
                    }
                    break;
            }
        }
    }

    public CollageModel getFrameInfo() {
        return frameInfo;
    }

    public int getCurrentSelectedContentId() {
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
        // The view width is filled in landscape and the height otherwise, and the other side comes
        // from getRatio(). Example: width 1000 and ratio 1.5 give height (int)666.67 = 666 and top
        // (1000 - 666) / 2 = 167.
        if (aspectRatio.isLandscape()) {
            outterWidth = getWidth();
            outterHeight = (int)(outterWidth / aspectRatio.getRatio());
            outterLeft = 0;
            outterTop = (getWidth() - outterHeight) / 2;
        } else {
            outterHeight = getHeight();
            outterWidth = (int)(outterHeight * aspectRatio.getRatio());
            outterLeft = (getHeight() - outterWidth) / 2;
            outterTop = 0;
        }

        // The border color is filled in first so that the SRC_IN cells drawn next have pixels to
        // cut from.
        canvas.drawRect(outterLeft, outterTop, outterLeft + outterWidth, outterTop + outterHeight, borderPaint);

        drawFrame(canvas, frameInfo, outterLeft, outterTop, outterWidth, outterHeight);
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        invalidate();
    }

    /**
     * This setter does not invalidate, so the new highlight appears only at the next redraw.
     */
    public void setCurrentSelectedContentId(int contentId) {
        currentSelectedContentId = contentId;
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
     * Sets the gap between cells, which is not the view's own padding.
     */
    public void setCellSpacing(int spacing) {
        padding = spacing;
        invalidate();
    }
}
