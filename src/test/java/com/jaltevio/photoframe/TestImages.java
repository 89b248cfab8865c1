package com.jaltevio.photoframe;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.jaltevio.photoframe.data.FrameRepository;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

/**
 * Image files for the media store stand-in to find, and a wait for the background loaders.
 */
public final class TestImages {

    /**
     * A PNG of the given width (90 high), so that tests can tell the images apart by size.
     */
    public static File write(File dir, String name, int width, long modified) throws IOException {
        dir.mkdirs();
        BufferedImage image = new BufferedImage(width, 90, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < 90; y++) {
                // A grey whose channels all equal the width, e.g. 120 * 0x10101 = 0x787878; widths
                // above 255 carry into the next channel.
                image.setRGB(x, y, width * 0x10101);
            }
        }
        File file = new File(dir, name);
        ImageIO.write(image, "png", file);
        // The chooser orders by this time in milliseconds; a failed set returns false and is
        // ignored.
        file.setLastModified(modified);
        return file;
    }

    /**
     * Opens the editor for photos 100, 110, ... pixels wide, as the chooser does.
     */
    public static ActivityController<CollageActivity> openCollage(int photos) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < photos; i++) {
            // Names p0, p1, ... in a fixed folder, so each call overwrites earlier files of the
            // same name.
            names.add(write(dir, "p" + i + ".png", 100 + 10 * i, 1000L).getAbsolutePath());
        }
        // Set before the editor is built, since it reads the chosen paths from this static list.
        FrameResources.photoPaths = names;
        // The editor picks its frames from this shared repository, so it is filled first.
        FrameRepository.getInstance().loadFrames(RuntimeEnvironment.getApplication());
        ActivityController<CollageActivity> controller = Robolectric.buildActivity(CollageActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Runs the main looper until the condition holds, giving background threads time to post.
     */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        // At most 100 rounds 50 ms apart, about 5 s; on timeout it returns quietly and the
        // caller's next assertion fails.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
