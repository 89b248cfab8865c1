package android.support.v7.recyclerview;

/**
 * Dimension resource ids.
 */
public final class R$dimen {
    /**
     * Resource id of the maximum drag scroll distance per frame used by ItemTouchHelper.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361869;
}
