/*
 * Robolectric tests that open CollageActivity with a given number of photos through TestImages and
 * drive its editing panels by clicking their buttons, then check the collage cells, their layout
 * params and which panel fragments are visible. Fragments are found by their container id. The
 * collage's view tree is walked depth-first to gather the image cells and every nested
 * AndroidAbsoluteLayout in tree order. The click helper idles the main looper afterwards, so
 * posted work such as fragment transactions has run before the assertions. Each test must call
 * open first, since every helper reads the activity it sets.
 */
package com.jaltevio.photoframe.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.SeekBar;

import com.common.screen.ScreenUtils;
import com.jaltevio.photoframe.CollageActivity;
import com.jaltevio.photoframe.FrameResources;
import com.jaltevio.photoframe.R;
import com.jaltevio.photoframe.TestImages;
import com.jaltevio.photoframe.data.FrameRepository;
import com.jaltevio.photoframe.widght.AndroidAbsoluteLayout;
import com.jaltevio.photoframe.widght.FrameContentImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollageEditorTest {

    /**
     * Set by open and kept so a test can drive the activity through later lifecycle steps, as the
     * adjust test does when it destroys it.
     */
    private ActivityController<CollageActivity> controller;
    private CollageActivity activity;

    private void open(int photos) throws Exception {
        controller = TestImages.openCollage(photos);
        activity = controller.get();
    }

    /**
     * The cast is unchecked, so it is made to whatever type the caller assigns to; a wrong
     * fragment type fails with ClassCastException at the call site, not here.
     */
    private <T> T fragment(int id) {
        return (T) activity.getSupportFragmentManager().findFragmentById(id);
    }

    private AndroidAbsoluteLayout collage() {
        return (AndroidAbsoluteLayout) activity.findViewById(R.id.absoluteLayout_frames);
    }

    /**
     * Pre-order walk: a layout is added before anything inside it, so the collage root is layouts
     * index 0 and its first nested layout is index 1. Cells are added in child order and are not
     * descended into, so frame 300 yields cells 301, 303 and 304 in that order.
     */
    private static void collect(ViewGroup group, List<FrameContentImageView> cells, List<AndroidAbsoluteLayout> layouts) {
        if (group instanceof AndroidAbsoluteLayout) {
            layouts.add((AndroidAbsoluteLayout) group);
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof FrameContentImageView) {
                cells.add((FrameContentImageView) child);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child, cells, layouts);
            }
        }
    }

    private List<FrameContentImageView> cells() {
        List<FrameContentImageView> cells = new ArrayList<>();
        collect(collage(), cells, new ArrayList<AndroidAbsoluteLayout>());
        return cells;
    }

    private List<AndroidAbsoluteLayout> layouts() {
        List<AndroidAbsoluteLayout> layouts = new ArrayList<>();
        collect(collage(), new ArrayList<FrameContentImageView>(), layouts);
        return layouts;
    }

    /**
     * Gives -1 while the cell holds no bitmap, so a width above 0 means its photo has loaded.
     */
    private static int imageWidth(FrameContentImageView cell) {
        Drawable drawable = cell.getDrawable();
        return drawable instanceof BitmapDrawable ? drawable.getIntrinsicWidth() : -1;
    }

    /**
     * Idling runs whatever the click posted to the main looper before the caller asserts.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cellsShowTheChosenPhotosAndADropSwapsTwo() throws Exception {
        open(3);
        final List<FrameContentImageView> cells = cells();
        assertEquals(3, cells.size());
        // Photos load asynchronously, so this waits until all three cells hold bitmaps before
        // comparing.
        TestImages.idleUntil(() -> imageWidth(cells.get(0)) > 0 && imageWidth(cells.get(1)) > 0
                && imageWidth(cells.get(2)) > 0);
        for (int i = 0; i < 3; i++) {
            assertEquals(FrameResources.photoPaths.get(i), cells.get(i).getTag(R.id.tag_file_path));
            // Photo i is expected to be 100 + 10 * i wide, giving 100, 110 and 120, so a cell's
            // width tells which photo it shows.
            assertEquals(100 + 10 * i, imageWidth(cells.get(i)));
        }

        // PhotoView takes the long press from its own gesture detector
        long now = SystemClock.uptimeMillis();
        cells.get(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advancing the clock one second lets the long-press timeout fire, which starts the drag
        // from cell 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // DragEvent offers no public way to build one, so it is made by reflection with only its
        // action set to drop.
        DragEvent drop = ReflectionHelpers.callConstructor(DragEvent.class);
        ReflectionHelpers.setField(drop, "mAction", DragEvent.ACTION_DROP);
        cells.get(2).dispatchDragEvent(drop);
        // Dropping on cell 2 swaps it with the dragged cell 0, giving widths 120 and 100, and
        // leaves cell 1 at 110.
        assertEquals(120, imageWidth(cells.get(0)));
        assertEquals(100, imageWidth(cells.get(2)));
        assertEquals(110, imageWidth(cells.get(1)));
    }

    private RecyclerView list(int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    /**
     * Each press calls onKeyDown directly, so the bar needs no focus and no key dispatch. Nothing
     * is idled between presses.
     */
    private static void press(SeekBar bar, int keyCode, int times) {
        for (int i = 0; i < times; i++) {
            bar.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        }
    }

    @Test
    public void framePanelAppliesATappedFrameAndARatio() throws Exception {
        open(2);
        FragmentEditor editor = fragment(R.id.fragment_editor);
        FragmentFrame frames = fragment(R.id.fragment_frame);
        // A two-photo collage starts on frame 200.
        assertEquals(200, editor.getFrame().getId());

        click(R.id.rl_frame);
        assertTrue(frames.isVisible());
        RecyclerView previews = list(R.id.listview_frames);
        // The frame list has one child per type-2 frame, because the RecyclerView used here builds
        // a view for every item.
        assertEquals(FrameRepository.getInstance().getFramesByType(2).size(), previews.getChildCount());
        previews.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second preview is frame 210, and switching frames keeps one cell per photo.
        assertEquals(210, editor.getFrame().getId());
        assertEquals(2, cells().size());

        click(R.id.btn_ratio_3_2);
        int width = ScreenUtils.getScreenWidth();
        assertEquals(width, collage().getLayoutParams().width);
        // A 3:2 ratio keeps the full screen width and sets the height to width / 1.5, truncated;
        // for example, a width of 1080 gives 720.
        assertEquals((int) (width / 1.5f), collage().getLayoutParams().height);
        assertEquals(3f, frames.frameAdapter.getAspectRatio().width, 0.001f);
        assertEquals(2f, frames.frameAdapter.getAspectRatio().height, 0.001f);

        click(R.id.btn_hide_fragment);
        assertFalse(frames.isVisible());
    }

    /**
     * Tapping another panel's button while a panel is open only closes the open one; the next tap
     * opens the new panel.
     */
    @Test
    public void aSecondPanelButtonClosesTheOpenPanel() throws Exception {
        open(1);
        FragmentFrame frames = fragment(R.id.fragment_frame);
        FragmentCorner corner = fragment(R.id.fragment_corner);
        click(R.id.rl_frame);
        assertTrue(frames.isVisible());
        click(R.id.rl_corner);
        assertFalse(frames.isVisible());
        assertFalse(corner.isVisible());
        click(R.id.rl_corner);
        assertTrue(corner.isVisible());
    }

    @Test
    public void adjustBarsMoveTheBordersOfTheRulesNestedToo() throws Exception {
        open(3);
        FragmentHVAdjust adjust = fragment(R.id.fragment_hv_adjust);
        click(R.id.rl_hv_adjust);
        assertTrue(adjust.isVisible());
        List<FrameContentImageView> cells = cells();
        // Pixel width of cell 301 before adjusting, used to check that the layout follows the
        // percentage change.
        int left = ((AbsoluteLayout.LayoutParams) cells.get(0).getLayoutParams()).width;

        // frame 300: cell 301 beside the nested frame 302 (rule 301|302), which stacks 303 over 304
        press(adjust.sbHAdjust, KeyEvent.KEYCODE_DPAD_RIGHT, 50);
        // Moving the horizontal rule gives cell 301 65 percent and gives the nested layout (index
        // 1, after the root) the other 35.
        assertEquals(65, cells.get(0).getFrameContent().getWidthPercent());
        assertEquals(35, layouts().get(1).getFrameInfo().getWidthPercent());
        assertTrue(((AbsoluteLayout.LayoutParams) cells.get(0).getLayoutParams()).width > left);

        press(adjust.sbVAdjust, KeyEvent.KEYCODE_DPAD_LEFT, 50);
        // Inside the nested frame, the vertical rule splits cells 303 and 304 into 35 and 65
        // percent.
        assertEquals(35, cells.get(1).getFrameContent().getHeightPercent());
        assertEquals(65, cells.get(2).getFrameContent().getHeightPercent());

        // the frames are shared: leaving the editor puts them back
        controller.pause().stop().destroy();
        // After destroy, the first type-3 frame in the repository is back to its 50 percent split.
        assertEquals(50, FrameRepository.getInstance().getFramesByType(3).get(0).getItem(0).getWidthPercent());
    }

    @Test
    public void aFrameWithoutRulesCannotBeAdjusted() throws Exception {
        open(2);
        click(R.id.rl_frame);
        // The third preview is a frame without rules. Its click is not idled here, but the idle
        // after the next click runs whatever it posted.
        list(R.id.listview_frames).getChildAt(2).performClick();
        click(R.id.btn_hide_fragment);
        click(R.id.rl_hv_adjust);
        assertFalse(((FragmentHVAdjust) fragment(R.id.fragment_hv_adjust)).isVisible());
        // Instead of opening, the adjust button shows the not-supported toast.
        assertEquals(activity.getString(R.string.str_photo_frame_not_support), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spacingAndCornerReachEveryCell() throws Exception {
        open(4);
        click(R.id.rl_spacing);
        ((FragmentSpacing) fragment(R.id.fragment_spacing)).sbSpacing.setProgress(24);
        for (AndroidAbsoluteLayout layout : layouts()) {
            // Every layout carries the spacing, nested ones included.
            assertEquals(24, layout.getSpacing());
        }
        for (FrameContentImageView cell : cells()) {
            // Each cell's x is 24, which is the spacing from its own layout's left edge.
            assertEquals(24, ((AbsoluteLayout.LayoutParams) cell.getLayoutParams()).x);
        }

        // The spacing panel must be closed first, because tapping the corner button while it is
        // open would only close it.
        click(R.id.rl_spacing);
        click(R.id.rl_corner);
        ((FragmentCorner) fragment(R.id.fragment_corner)).sbCorner.setProgress(33);
        for (FrameContentImageView cell : cells()) {
            // The radius is read from the cell's private field by reflection.
            assertEquals(33, (int) ReflectionHelpers.getField(cell, "radius"));
        }
    }

    @Test
    public void aRoundedCellLaidOutWithNoWidthStillDraws() throws Exception {
        open(1);
        FrameContentImageView cell = cells().get(0);
        // There is no assertion: the test passes as long as drawing a cell laid out 0 wide and 50
        // high does not throw.
        cell.layout(0, 0, 0, 50);
        cell.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void colourAndTextureRowsSetTheBackground() throws Exception {
        open(1);
        click(R.id.rl_background);
        RecyclerView colours = list(R.id.hlv_color);
        RecyclerView textures = list(R.id.hlv_texutre);
        // There are 96 colour items and 44 texture items, and each one has a child, since every
        // item gets a view.
        assertEquals(96, colours.getChildCount());
        assertEquals(44, textures.getChildCount());

        colours.getChildAt(7).performClick();
        // A colour tap sets a ColorDrawable background at once, with no idling.
        assertEquals(FrameResources.colorAt(7), ((ColorDrawable) collage().getBackground()).getColor());

        textures.getChildAt(3).performClick();
        // A texture tap sets a bitmap background, and the tapped row's thumbnail shows an image.
        assertTrue(collage().getBackground() instanceof BitmapDrawable);
        assertTrue(((android.widget.ImageView) textures.getChildAt(3).findViewById(R.id.img_backgound))
                .getDrawable() != null);
    }
}
