/*
 * Robolectric tests of saving and sharing the collage in CollageActivity, opened through
 * TestImages.openCollage with one or two photos. A save is checked by the files that land in the
 * public Pictures folder. FullMediaStore makes every insert return null, which forces the failure
 * path. A share is checked by the file it writes and by a chooser intent that wraps a send intent.
 */
package com.jaltevio.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.jaltevio.host.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {

    /**
     * A media store that takes no more images, as a full one does.
     */
    public static class FullMediaStore extends MediaStoreProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }
    }

    private static File[] gallery() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles(File::isFile);
        // listFiles returns null when the folder does not exist yet; that counts as an empty
        // gallery.
        return files == null ? new File[0] : files;
    }

    private static void click(CollageActivity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        // Saving and sharing finish off the main thread. The click therefore waits until a toast
        // or a started activity appears, for at most the 100 rounds idleUntil allows.
        TestImages.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                || shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void saveStoresTheCollageInTheGallery() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        CollageActivity activity = TestImages.openCollage(2).get();
        View collage = activity.findViewById(R.id.absoluteLayout_frames);

        click(activity, R.id.btn_save);
        assertEquals(activity.getString(R.string.str_save_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, gallery().length);
        Bitmap saved = BitmapFactory.decodeFile(gallery()[0].getPath());
        // The saved image has exactly the collage view's pixel size.
        assertEquals(collage.getWidth(), saved.getWidth());
        assertEquals(collage.getHeight(), saved.getHeight());
    }

    @Test
    public void aSaveThatFailsToasts() throws Exception {
        Robolectric.setupContentProvider(FullMediaStore.class, MediaStore.AUTHORITY);
        CollageActivity activity = TestImages.openCollage(1).get();

        click(activity, R.id.btn_save);
        assertEquals(activity.getString(R.string.str_save_failed), ShadowToast.getTextOfLatestToast());
        // A failed insert must leave no file behind and keep the editor open.
        assertEquals(0, gallery().length);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void shareWritesTheFileAndOpensTheChooserForIt() throws Exception {
        CollageActivity activity = TestImages.openCollage(2).get();

        click(activity, R.id.btn_share);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "PhotoFrame/share.jpg");
        assertTrue(BitmapFactory.decodeFile(file.getPath()) != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The send intent points at the written file by a file URI.
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // A successful share shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
