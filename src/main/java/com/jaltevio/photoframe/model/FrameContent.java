package com.jaltevio.photoframe.model;

/**
 * One cell of a frame: its share of the parent's width and height in percent. Adjustments move
 * the share away from its base value; reset puts it back.
 */
public class FrameContent {

    private final int id;
    private final int baseWidthPercent;
    private final int baseHeightPercent;
    private int widthPercent;
    private int heightPercent;

    /**
     * Base and current start equal, so a new content counts as unadjusted.
     */
    public FrameContent(int id, int widthPercent, int heightPercent) {
        this.id = id;
        this.baseWidthPercent = widthPercent;
        this.baseHeightPercent = heightPercent;
        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;
    }

    public int getId() {
        return id;
    }

    public int getWidthPercent() {
        return widthPercent;
    }

    public int getHeightPercent() {
        return heightPercent;
    }

    public int getBaseWidthPercent() {
        return baseWidthPercent;
    }

    public int getBaseHeightPercent() {
        return baseHeightPercent;
    }

    /**
     * No bounds are applied; keeping the share in range is left to callers.
     */
    public void adjustWidthPercent(int delta) {
        widthPercent += delta;
    }

    public void adjustHeightPercent(int delta) {
        heightPercent += delta;
    }

    /**
     * Resets one axis only; recycle calls both.
     */
    public void resetWidthPercent() {
        widthPercent = baseWidthPercent;
    }

    public void resetHeightPercent() {
        heightPercent = baseHeightPercent;
    }
}
