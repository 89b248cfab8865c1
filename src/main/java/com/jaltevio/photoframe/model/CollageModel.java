package com.jaltevio.photoframe.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame: contents lined up along its orientation, each a photo cell or a nested frame, and the
 * rules for the borders the user may move. The type is the number of photos it holds.
 */
public class CollageModel extends FrameContent {

    private final int type;
    private final Orientation orientation;
    private final List<FrameContent> contents = new ArrayList<>();
    private final List<FrameRule> rules = new ArrayList<>();

    /**
     * Starts empty; contents and rules are filled through the live lists the getters return.
     */
    public CollageModel(int id, int type, Orientation orientation, int widthPercent, int heightPercent) {
        super(id, widthPercent, heightPercent);
        this.type = type;
        this.orientation = orientation;
    }

    public int getType() {
        return type;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    /**
     * List order is layout order and must match the child view order built by the layout.
     */
    public List<FrameContent> getContents() {
        return contents;
    }

    public List<FrameRule> getRules() {
        return rules;
    }

    public int size() {
        return contents.size();
    }

    public FrameContent getItem(int i) {
        return contents.get(i);
    }

    public boolean isHorizontalAdjustable() {
        return hasRule(Orientation.HORIZONTAL);
    }

    public boolean isVerticalAdjustable() {
        return hasRule(Orientation.VERTICAL);
    }

    /**
     * Nested frames count: the bars move their borders too.
     */
    private boolean hasRule(Orientation orientation) {
        // Own rules are checked first, then nested frames depth-first; the first match ends the
        // search.
        for (FrameRule rule : rules) {
            if (rule.getOrientation() == orientation) {
                return true;
            }
        }
        for (FrameContent content : contents) {
            if (content instanceof CollageModel && ((CollageModel) content).hasRule(orientation)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The frames are shared by every editor, so the adjusted percents go back to their base
     * values when an editor is done with one.
     */
    public void recycle() {
        // Only contents are reset, not this frame's own percents; a parent's recycle covers those.
        for (FrameContent content : contents) {
            content.resetWidthPercent();
            content.resetHeightPercent();
            if (content instanceof CollageModel) {
                ((CollageModel) content).recycle();
            }
        }
    }
}
