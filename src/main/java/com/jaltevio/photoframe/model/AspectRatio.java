package com.jaltevio.photoframe.model;

public class AspectRatio {

    public float width;
    public float height;

    public AspectRatio(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * A zero height gives infinity or NaN, not an exception.
     */
    public float getRatio() {
        return width / height;
    }

    /**
     * Square counts as landscape: the width is the side that is fitted.
     */
    public boolean isLandscape() {
        return width >= height;
    }
}
