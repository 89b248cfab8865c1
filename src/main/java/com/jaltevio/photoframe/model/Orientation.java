package com.jaltevio.photoframe.model;

/**
 * How a frame lines up its contents, and which border a rule moves.
 */
public enum Orientation {
    /**
     * Lines contents up along x; VERTICAL stacks them along y.
     */
    HORIZONTAL,
    VERTICAL
}
