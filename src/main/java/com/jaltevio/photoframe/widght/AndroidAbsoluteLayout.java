/*
 * Lays out a tree of collage cells at absolute positions. populate walks a CollageModel and adds a
 * nested AndroidAbsoluteLayout for each sub-collage and a FrameContentImageView for each leaf.
 * Each child is sized as a percentage of the parent after spacing is taken off. Children are
 * placed one after another along the model's orientation using the shared running offset, which
 * each layout pass resets to zero first. Resizing resets percentages to their base values, moves
 * space between the views named by each rule, then recomputes params and hands every nested layout
 * to a LayoutAction. Radius and listeners are pushed down the tree recursively.
 */
package com.jaltevio.photoframe.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import com.jaltevio.photoframe.FrameResources;
import com.jaltevio.photoframe.R;
import com.jaltevio.photoframe.model.CollageModel;
import com.jaltevio.photoframe.model.FrameContent;
import com.jaltevio.photoframe.model.FrameRule;

import java.util.List;

public class AndroidAbsoluteLayout extends AbsoluteLayout {
    /**
     * Inclusive bounds on the ratio that adjustWidths and adjustHeights accept; a ratio outside
     * them returns at once and changes nothing.
     */
    private static float minScale = -0.3f;
    private static float maxScale = 0.3f;
    /**
     * Corner radius passed to every child cell and nested layout; spacing is the pixel gap used
     * both between cells and at the layout's edges.
     */
    private int radius = 20;
    private int spacing = 10;
    private CollageModel frameInfo;
    /**
     * Running position along the model's orientation where the next child starts. Each params
     * builder reads it and advances it, so it must be zero before a layout pass.
     */
    private int offset = 0;
    /**
     * Rules naming pairs of views, by tag, whose width or height percentages are traded when the
     * layout is resized.
     */
    private List<FrameRule> rules;

    public AndroidAbsoluteLayout(Context context) {
        super(context);
    }

    public AndroidAbsoluteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AndroidAbsoluteLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Params for a leaf image cell: shrunk by the spacing and shifted past the running offset.
    private AbsoluteLayout.LayoutParams createCompactParams(FrameContent fc, boolean realtime, int... wh) {
        // With realtime set, the size comes from wh rather than from the measured size, which is
        // zero before the view is laid out. One spacing is taken off the parent first.
        int parentWidth = realtime ? wh[0] - getSpacing() : getWidth() - getSpacing();
        int parentHeight = realtime ? wh[1] - getSpacing() : getHeight() - getSpacing();

        // Example: wh[0]=1000, spacing 10 and widthPercent 50 give parentWidth 990 and width 485.
        // Horizontally the first cell gets x=10 and the offset moves to 495, so the next cell
        // starts at x=505, 10 px after this one ends.
        int width = (int) (parentWidth * fc.getWidthPercent() / 100.0f - getSpacing());
        int height = (int) (parentHeight * fc.getHeightPercent() / 100.0f - getSpacing());
        int y = 0;
        int x = 0;
        // The cross axis is only inset by the spacing; just the orientation's axis uses the
        // offset. Any other orientation value leaves the cell at 0,0 and does not advance the
        // offset.
        switch (frameInfo.getOrientation()) {
            case HORIZONTAL:
                x = offset + getSpacing();
                y = getSpacing();
                offset += width + getSpacing();
                break;
            case VERTICAL:
                x = getSpacing();
                y = offset + getSpacing();
                offset += height + getSpacing();
                break;
        }
        return new AbsoluteLayout.LayoutParams(width, height, x, y);
    }

    /**
     * The first view's width changes by its base percent times ratio, truncated toward zero, and
     * the second view's by the opposite amount, so their sum stays the same. Example: base 50 and
     * ratio 0.2 give +10 and -10. Rules of any other orientation are ignored.
     */
    private void scaleHorizontalRule(FrameRule rule, float ratio) {
        switch (rule.getOrientation()) {
            case HORIZONTAL:
                // Views are found by tag, which populate sets to each content id; the search
                // covers this layout and all of its descendants.
                View left = findViewWithTag(rule.getFirstId());
                View right = findViewWithTag(rule.getSecondId());
                int widthDelta = 0;
                if (left instanceof AndroidAbsoluteLayout) {
                    widthDelta = (int) (((AndroidAbsoluteLayout) left).getFrameInfo().getBaseWidthPercent() * ratio);
                    ((AndroidAbsoluteLayout) left).getFrameInfo().adjustWidthPercent(widthDelta);
                } else {
                    widthDelta = (int) (((FrameContentImageView) left).getFrameContent().getBaseWidthPercent() * ratio);
                    ((FrameContentImageView) left).getFrameContent().adjustWidthPercent(widthDelta);

                }

                // The neighbour gives up what the first view gained.
                if (right instanceof AndroidAbsoluteLayout) {
                    ((AndroidAbsoluteLayout) right).getFrameInfo().adjustWidthPercent(-widthDelta);

                } else {
                    ((FrameContentImageView) right).getFrameContent().adjustWidthPercent(-widthDelta);
                }
                break;
        }
    }

    /**
     * Vertical counterpart of scaleHorizontalRule: trades height percent between the top and
     * bottom views of a vertical rule.
     */
    private void scaleVerticalRule(FrameRule rule, float ratio) {
        switch (rule.getOrientation()) {
            case VERTICAL:
                View top = findViewWithTag(rule.getFirstId());
                View bottom = findViewWithTag(rule.getSecondId());
                int heightDelta = 0;
                if (top instanceof AndroidAbsoluteLayout) {
                    heightDelta = (int) (((AndroidAbsoluteLayout) top).getFrameInfo().getBaseHeightPercent() * ratio);
                    ((AndroidAbsoluteLayout) top).getFrameInfo().adjustHeightPercent(heightDelta);
                } else {
                    heightDelta = (int) (((FrameContentImageView) top).getFrameContent().getBaseHeightPercent() * ratio);
                    ((FrameContentImageView) top).getFrameContent().adjustHeightPercent(heightDelta);

                }

                // The neighbour gives up what the first view gained.
                if (bottom instanceof AndroidAbsoluteLayout) {
                    ((AndroidAbsoluteLayout) bottom).getFrameInfo().adjustHeightPercent(-heightDelta);

                } else {
                    ((FrameContentImageView) bottom).getFrameContent().adjustHeightPercent(-heightDelta);
                }
                break;
        }
    }


    /**
     * Recomputes every child's params from current percentages and spacing, then passes each
     * nested layout to the action, which may be null.
     */
    private void visitChildLayouts(LayoutAction action) {

        // Model contents are matched to child views by index, so this relies on the children
        // having been added in content order, as populate does.
        List<FrameContent> children = frameInfo.getContents();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            FrameContent child = children.get(i);
            AbsoluteLayout.LayoutParams lp = null;
            if (child instanceof CollageModel) {
                // Each child's parent is this layout, so wh is this layout's own params size.
                // Nested collages get spaced params and leaf cells get compact ones.
                lp = createSpacedParams(child, true, ((ViewGroup) getChildAt(i).getParent()).getLayoutParams().width, ((ViewGroup) getChildAt(i).getParent()).getLayoutParams().height);
                getChildAt(i).setLayoutParams(lp);
            } else {
                lp = createCompactParams(child, true, ((ViewGroup) getChildAt(i).getParent()).getLayoutParams().width, ((ViewGroup) getChildAt(i).getParent()).getLayoutParams().height);
                getChildAt(i).setLayoutParams(lp);
            }

            if (getChildAt(i) instanceof AndroidAbsoluteLayout && action != null) {
                action.apply((AndroidAbsoluteLayout) getChildAt(i));
            }
        }
    }

    /**
     * Percentages are reset to their base values before the rules run, so the ratio always applies
     * to base sizes and repeated calls do not pile up.
     */
    public void adjustWidths(float ratio) {
        if (ratio < minScale || ratio > maxScale) {
            return;
        }
        offset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof AndroidAbsoluteLayout) {
                ((AndroidAbsoluteLayout) view).getFrameInfo().resetWidthPercent();
            }
            if (view instanceof FrameContentImageView) {
                ((FrameContentImageView) view).getFrameContent().resetWidthPercent();
            }
        }
        if (rules != null) {
            int ruleCount = rules.size();
            for (int i = 0; i < ruleCount; i++) {
                FrameRule rule = rules.get(i);
                scaleHorizontalRule(rule, ratio);
            }
        }

        // Runs after the rules, so the new params use the adjusted percentages.
        visitChildLayouts(new AdjustWidthsAction(this, ratio));
    }

    /**
     * Same as adjustWidths but for heights and vertical rules.
     */
    public void adjustHeights(float ratio) {
        if (ratio < minScale || ratio > maxScale) {
            return;
        }
        // The offset is reset because the relayout at the end places children from the start
        // again.
        offset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof AndroidAbsoluteLayout) {
                ((AndroidAbsoluteLayout) view).getFrameInfo().resetHeightPercent();
            }
            if (view instanceof FrameContentImageView) {
                ((FrameContentImageView) view).getFrameContent().resetHeightPercent();
            }
        }
        if (rules != null) {
            int ruleCount = rules.size();
            for (int i = 0; i < ruleCount; i++) {
                FrameRule rule = rules.get(i);
                scaleVerticalRule(rule, ratio);
            }
        }
        visitChildLayouts(new AdjustHeightsAction(this, ratio));
    }

    /**
     * Recomputes every child's params from its current percentages, starting from offset zero, and
     * hands each nested layout to a ResetAction.
     */
    public void resetLayout() {
        offset = 0;
        visitChildLayouts(new ResetAction(this));
    }

    /**
     * With relayout false only the value is stored; populate does this for a new child before it
     * has any children. With true, the children are placed again at once.
     */
    public void setSpacing(int spacing, boolean relayout) {
        this.spacing = spacing;
        if (relayout) {
            offset = 0;
            visitChildLayouts(new CurrentSpacingAction(this));
        }
    }

    public int getSpacing() {
        return spacing;
    }

    /**
     * Only leaf views receive the listener; nested layouts pass it down rather than taking it
     * themselves.
     */
    public void setOnDragListenerRecursive(View.OnDragListener listener) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof AndroidAbsoluteLayout) {
                ((AndroidAbsoluteLayout) child).setOnDragListenerRecursive(listener);
            } else {
                child.setOnDragListener(listener);
            }
        }
    }

    /**
     * Same recursion as the drag listener: each leaf gets the long-click listener, and nested
     * layouts only forward it.
     */
    public void setOnLongClickListenerRecursive(View.OnLongClickListener listener) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof AndroidAbsoluteLayout) {
                ((AndroidAbsoluteLayout) child).setOnLongClickListenerRecursive(listener);
            } else {
                child.setOnLongClickListener(listener);
            }
        }
    }


    // Params for a nested collage: grown by the spacing so its own cells keep uniform gaps.
    private LayoutParams createSpacedParams(FrameContent fc, boolean realtime, int... wh) {
        int parentWidth = realtime ? wh[0] - getSpacing() : getWidth() - getSpacing();
        int parentHeight = realtime ? wh[1] - getSpacing() : getHeight() - getSpacing();
        // Example: wh[0]=1000, spacing 10 and widthPercent 50 give width 505. The extra spacing is
        // what the nested layout takes off again when it sizes its own cells from 505.
        int width = (int) (parentWidth * fc.getWidthPercent() / 100.0f + getSpacing());
        int height = (int) (parentHeight * fc.getHeightPercent() / 100.0f + getSpacing());
        int x = 0;
        int y = 0;
        // A nested layout is not inset like a leaf and starts right at the offset. The offset
        // advances by width minus spacing, so adjacent nested layouts overlap by one spacing.
        switch (frameInfo.getOrientation()) {
            case HORIZONTAL:
                x = offset;
                offset += width - getSpacing();
                break;
            case VERTICAL:
                y = offset;
                offset += height - getSpacing();
                break;
        }
        return new AbsoluteLayout.LayoutParams(width, height, x, y);
    }

    /**
     * Builds child views for the model at the given size. It appends to any children already
     * present and does not remove them.
     */
    public void populate(CollageModel model, int width, int height) {
        this.offset = 0;
        this.frameInfo = model;
        setRules(model.getRules());
        setTag(model.getId());
        List<FrameContent> contents = model.getContents();

        for (int i = 0, size = contents.size(); i < size; i++) {
            FrameContent content = contents.get(i);
            AbsoluteLayout.LayoutParams lp = null;
            if (content instanceof CollageModel) {
                // A new nested layout gets spacing and radius before it is populated, so its cells
                // inherit them. It is added first and then populated at its own params size.
                AndroidAbsoluteLayout child = new AndroidAbsoluteLayout(getContext());
                child.setSpacing(spacing, false);
                child.setRadius(radius);
                child.setTag(content.getId());
                lp = createSpacedParams(content, true, width, height);
                addView(child, lp);
                child.populate((CollageModel) content, lp.width, lp.height);
            } else {
                FrameContentImageView child = new FrameContentImageView(getContext());
                child.setRadius(radius);
                child.setFrameContent(content);
                lp = createCompactParams(content, true, width, height);
                // Each image cell takes the next photo path from FrameResources in creation order.
                String photoPath = FrameResources.nextPhotoPath();
                // The id tag is what rules look up and what applyLoadedBitmap compares with the
                // key content.getId()+"". The photo path is stored under a separate tag id.
                child.setTag(content.getId());
                child.setTag(R.id.tag_file_path, photoPath);
                child.loadImage(getContext(), photoPath, content.getId() + "");
                addView(child, lp);
            }
        }
    }

    public int getRadius() {
        return radius;
    }

    /**
     * Pushes the radius down to every child; nested layouts repeat this for their own children.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AndroidAbsoluteLayout) {
                ((AndroidAbsoluteLayout) child).setRadius(radius);
            }

            if (child instanceof FrameContentImageView) {
                ((FrameContentImageView) child).setRadius(radius);
            }
        }
    }


    /**
     * Model this layout was populated with; null until populate runs.
     */
    public CollageModel getFrameInfo() {
        return frameInfo;
    }

    public void setRules(List<FrameRule> rules) {
        this.rules = rules;
    }
}
