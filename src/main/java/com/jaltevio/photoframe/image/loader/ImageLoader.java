package com.jaltevio.photoframe.image.loader;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Decodes images on a small pool of background threads; a task still waiting in the queue can be
 * taken back out.
 */
public class ImageLoader {

    private static ImageLoader instance;

    /**
     * Two threads and an unbounded queue, so execute does not reject and extra tasks wait in
     * order.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());

    private ImageLoader() {
        // Lets idle threads end after 30 seconds.
        executor.allowCoreThreadTimeOut(true);
    }

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public void submit(LoadTask task) {
        executor.execute(task);
    }

    public boolean remove(Runnable task) {
        return executor.remove(task);
    }
}
