/*
 * Robolectric tests of PhotoChooseActivity against three PNGs written to DCIM: two in Beach and
 * one in Garden. Each image has its own width and modification time, so folder order, covers and
 * grid contents can be told apart. A MediaStoreProvider is registered under the media store
 * authority before each activity starts. The tests tap folder rows and grid cells, then check the
 * group list, the grid adapter, the selection strip, toasts and started intents.
 */
package com.jaltevio.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltevio.host.MediaStoreProvider;
import com.jaltevio.photoframe.adapter.PhotoGridAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PhotoChooserTest {

    private File beach1;
    private File beach2;
    private File garden1;

    @Before
    public void setUp() throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Modification times set the order: beach1 (3000000) is newest, then beach2, then garden1.
        // Beach is therefore expected first, with beach1 at the top of its grid; the widths 120,
        // 130 and 140 tell the files apart.
        garden1 = TestImages.write(new File(dcim, "Garden"), "g1.png", 140, 1000000L);
        beach1 = TestImages.write(new File(dcim, "Beach"), "b1.png", 120, 3000000L);
        beach2 = TestImages.write(new File(dcim, "Beach"), "b2.png", 130, 2000000L);
    }

    private PhotoChooseActivity start() {
        // Registered before the activity is built, so the query made during creation finds the
        // files.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        PhotoChooseActivity activity = Robolectric.buildActivity(PhotoChooseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapPhoto(GridView grid, int position) {
        // Passes no view and uses the position as the id too, which is all the grid's click
        // listener receives.
        grid.performItemClick(null, position, position);
    }

    @Test
    public void foldersAreListedWithCoverAndCountAndFillTheGrid() throws Exception {
        PhotoChooseActivity activity = start();
        ListView groups = (ListView) activity.findViewById(R.id.listview_group_photo);
        GridView grid = (GridView) activity.findViewById(R.id.gridview_group_photo_detail);

        // Two folders, newest first. Row 0 is Beach with two photos, and row 1 is Garden with one.
        assertEquals(2, groups.getAdapter().getCount());
        final View newest = groups.getAdapter().getView(0, null, groups);
        assertEquals("Beach(2)", ((TextView) newest.findViewById(R.id.text_bucket_name)).getText().toString());
        // The cover loads off the main thread, so the looper is idled until a bitmap is set. Width
        // 120 proves the cover is beach1, the newest photo in Beach.
        TestImages.idleUntil(() -> ((ImageView) newest.findViewById(R.id.imageview_group_item)).getDrawable()
                instanceof BitmapDrawable);
        assertEquals(120, ((ImageView) newest.findViewById(R.id.imageview_group_item)).getDrawable()
                .getIntrinsicWidth());
        assertEquals("Garden(1)", ((TextView) groups.getAdapter().getView(1, null, groups)
                .findViewById(R.id.text_bucket_name)).getText().toString());

        PhotoGridAdapter photos = (PhotoGridAdapter) grid.getAdapter();
        // The grid opens on the first folder's photos, newest first.
        assertEquals(2, photos.getCount());
        assertEquals(beach1.getAbsolutePath(), photos.getItemPath(0));
        assertEquals(beach2.getAbsolutePath(), photos.getItemPath(1));

        // Tapping row 1 reloads the same adapter with Garden's single photo, so the reference
        // taken earlier sees the change.
        groups.performItemClick(null, 1, 1);
        assertEquals(1, photos.getCount());
        assertEquals(garden1.getAbsolutePath(), photos.getItemPath(0));
    }

    @Test
    public void theTappedGroupStaysSelectedOnRefreshAndAfterItsFolderGoes() throws Exception {
        // The controller is kept so the activity can be recreated later; the provider is
        // registered before setup runs.
        ActivityController<PhotoChooseActivity> controller = Robolectric.buildActivity(PhotoChooseActivity.class);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        PhotoChooseActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((ListView) activity.findViewById(R.id.listview_group_photo)).performItemClick(null, 1, 1);
        // Refreshing must keep Garden selected rather than fall back to the first folder.
        activity.photoGroupFragment.refreshPhotos();
        shadowOf(Looper.getMainLooper()).idle();
        PhotoGridAdapter photos = (PhotoGridAdapter) ((GridView) activity.findViewById(R.id.gridview_group_photo_detail)).getAdapter();
        assertEquals(garden1.getAbsolutePath(), photos.getItemPath(0));

        // the recreated chooser finds one folder, but its saved selection is the second
        garden1.delete();
        // The grid then shows Beach, the only folder left, led by its newest photo beach1.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        photos = (PhotoGridAdapter) ((GridView) controller.get().findViewById(R.id.gridview_group_photo_detail)).getAdapter();
        assertEquals(beach1.getAbsolutePath(), photos.getItemPath(0));
    }

    @Test
    public void tappedPhotosJoinTheStripUpToSixAndDeleteLeavesIt() {
        PhotoChooseActivity activity = start();
        GridView grid = (GridView) activity.findViewById(R.id.gridview_group_photo_detail);
        LinearLayout strip = (LinearLayout) activity.findViewById(R.id.linearlayout_photo_selected);

        // Positions 0 and 1 are tapped in turn, three times each. Repeated photos still count
        // toward the limit of six.
        for (int i = 0; i < 6; i++) {
            tapPhoto(grid, i % 2);
        }
        assertEquals(6, strip.getChildCount());
        // A seventh tap is refused with a toast, and the strip stays at six.
        tapPhoto(grid, 0);
        assertEquals(6, strip.getChildCount());
        assertEquals(activity.getString(R.string.str_photo_frame_max_select), ShadowToast.getTextOfLatestToast());

        View second = strip.getChildAt(1);
        // Deleting the second entry removes that very view, leaving five.
        second.findViewById(R.id.btn_delete).performClick();
        assertEquals(5, strip.getChildCount());
        assertTrue(strip.indexOfChild(second) < 0);
    }

    @Test
    public void playNeedsAPhotoAndOpensTheEditorForTheChosenOnes() {
        PhotoChooseActivity activity = start();
        GridView grid = (GridView) activity.findViewById(R.id.gridview_group_photo_detail);

        // With nothing selected, play only toasts and starts nothing.
        click(activity.findViewById(R.id.btn_play));
        assertEquals(activity.getString(R.string.str_photo_frame_selected_one_photo),
                ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Photos travel in tap order, position 1 (beach2) then position 0 (beach1), through
        // FrameResources.photoPaths rather than the intent.
        tapPhoto(grid, 1);
        tapPhoto(grid, 0);
        click(activity.findViewById(R.id.btn_play));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList(beach2.getAbsolutePath(), beach1.getAbsolutePath()), FrameResources.photoPaths);
    }

    /**
     * A media store that answers no cursor, as one that cannot be read does.
     */
    public static class UnreadableMediaStore extends MediaStoreProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }
    }

    @Test
    public void unreadableMediaStoreClosesTheChooser() {
        // With no cursor to read, the chooser is expected to finish itself.
        Robolectric.setupContentProvider(UnreadableMediaStore.class, MediaStore.AUTHORITY);
        PhotoChooseActivity activity = Robolectric.buildActivity(PhotoChooseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
