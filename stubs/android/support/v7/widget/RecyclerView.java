/*
 * Unlike the library's RecyclerView, which creates holders only for items on screen and recycles
 * them, this stub builds and binds a holder for every item up front and keeps each one as a child.
 * It also rebuilds all of them on notifyDataSetChanged, so the child count always equals the item
 * count.
 */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's RecyclerView (no registry serves it): a small list that
 * creates and binds decorationOffsets holder per item, lines the items up along its layout manager's
 * orientation with the decorations' offsets around each, rebinds on the adapter's notify calls and
 * scrolls by dragging. Holders are not recycled.
 */
public class RecyclerView extends ViewGroup {

    private Adapter adapter;
    private LinearLayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<ItemDecoration>();
    private final List<ViewHolder> holders = new ArrayList<ViewHolder>();
    private final Rect offsets = new Rect();
    private final int touchSlop;
    private int contentLength;
    private float lastTouch;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        adapter.recyclerView = this;
        populate();
    }

    void populate() {
        removeAllViews();
        holders.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The view type is always 0 here, whereas the library asks the adapter's
            // getItemViewType.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
        scrollTo(0, 0);
    }

    void rebind(int position) {
        if (position >= 0 && position < holders.size()) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    private boolean isHorizontal() {
        // With no layout manager, this stub stacks items vertically, whereas the library lays out
        // nothing.
        return layoutManager != null && layoutManager.orientation == LinearLayoutManager.HORIZONTAL;
    }

    private void itemOffsets(View child) {
        offsets.setEmpty();
        Rect decorationOffsets = new Rect();
        for (ItemDecoration decoration : decorations) {
            decorationOffsets.setEmpty();
            decoration.getItemOffsets(decorationOffsets, child, this);
            offsets.left += decorationOffsets.left;
            offsets.top += decorationOffsets.top;
            offsets.right += decorationOffsets.right;
            offsets.bottom += decorationOffsets.bottom;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean horizontal = isHorizontal();
        int length = 0;
        int breadth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemOffsets(child);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int widthSpec = horizontal && lp.width < 0 ? unbounded : getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + offsets.left + offsets.right, lp.width);
            int heightSpec = !horizontal && lp.height < 0 ? unbounded : getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom() + offsets.top + offsets.bottom, lp.height);
            child.measure(widthSpec, heightSpec);
            int w = child.getMeasuredWidth() + offsets.left + offsets.right;
            int h = child.getMeasuredHeight() + offsets.top + offsets.bottom;
            length += horizontal ? w : h;
            breadth = Math.max(breadth, horizontal ? h : w);
        }
        contentLength = length;
        int width = (horizontal ? length : breadth) + getPaddingLeft() + getPaddingRight();
        int height = (horizontal ? breadth : length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean horizontal = isHorizontal();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemOffsets(child);
            int left = x + offsets.left;
            int top = y + offsets.top;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            if (horizontal) {
                x = left + child.getMeasuredWidth() + offsets.right;
            } else {
                y = top + child.getMeasuredHeight() + offsets.bottom;
            }
        }
        scrollBy(0, 0);
    }

    @Override
    public void scrollBy(int x, int y) {
        boolean horizontal = isHorizontal();
        int range = Math.max(0, contentLength - (horizontal
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom()));
        int position = (horizontal ? getScrollX() + x : getScrollY() + y);
        position = Math.max(0, Math.min(range, position));
        scrollTo(horizontal ? position : 0, horizontal ? 0 : position);
    }

    private float touchPosition(MotionEvent event) {
        return isHorizontal() ? event.getX() : event.getY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = touchPosition(event);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = Math.abs(touchPosition(event) - lastTouch) > touchSlop;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float position = touchPosition(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int delta = (int) (lastTouch - position);
            // Drag scrolling stops when the finger lifts, whereas the library also flings.
            scrollBy(isHorizontal() ? delta : 0, isHorizontal() ? 0 : delta);
        }
        lastTouch = position;
        return true;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    public abstract static class Adapter {
        RecyclerView recyclerView;

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public final void notifyItemChanged(int position) {
            if (recyclerView != null) {
                // Rebinds at once, whereas the library defers the rebind to its next layout pass.
                recyclerView.rebind(position);
            }
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.populate();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
