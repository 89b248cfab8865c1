package com.jaltevio.photoframe.model;

/**
 * The border between two neighbouring contents (by id) that the adjust bars may move.
 */
public class FrameRule {

    private final Orientation orientation;
    private final int firstId;
    private final int secondId;

    /**
     * The first id gains the change and the second loses it; both must be tags in the layout's
     * tree.
     */
    public FrameRule(Orientation orientation, int firstId, int secondId) {
        this.orientation = orientation;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public int getFirstId() {
        return firstId;
    }

    public int getSecondId() {
        return secondId;
    }
}
