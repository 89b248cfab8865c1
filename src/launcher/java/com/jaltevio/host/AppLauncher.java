package com.jaltevio.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Starts the app the way Android does, in Robolectric: the host's part only. It puts the photos of
 * -Dphotos (a folder, optional) on the device's storage, registers the media store stand-in,
 * starts the promotion server stand-in, launches the manifest's launcher activity (Robolectric has
 * already created the manifest's Application) and writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Robolectric has already created the manifest's Application at this point, so its package
        // name and package manager are ready to use.
        Context context = RuntimeEnvironment.getApplication();
        String photos = System.getProperty("photos");
        if (photos != null) {
            File source = new File(photos);
            File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    source.getName());
            // mkdirs also creates DCIM when it does not exist; otherwise the copies below would
            // have no folder to go into.
            target.mkdirs();
            // Only the folder's direct entries are copied. REPLACE_EXISTING lets a rerun overwrite
            // the copies left by an earlier run.
            for (File photo : source.listFiles()) {
                Files.copy(photo.toPath(), new File(target, photo.getName()).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        PromotionServer server = new PromotionServer(new File("stubs/promotion-server"));
        // This is set before the launch below, so the property is already in place when the
        // activity starts.
        System.setProperty("promotion.server", server.getUrl());

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // get(0) picks the first launcher activity found. A package without one throws
        // IndexOutOfBoundsException here.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the window is attached
        // and laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // the promotion lists arrive from the server on a background thread
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        View screen = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so the decor view must already be
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        FileOutputStream out = new FileOutputStream(png);
        // PNG is lossless, so the quality of 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        server.stop();
        System.out.println("Started " + launcher.getName() + "; screen written to " + png.getAbsolutePath());
    }
}
