package com.jaltevio.photoframe.image.loader;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Decodes images on a small pool of background threads; a task still waiting in the queue can be
 * taken back out.
 */
public class ImageLoader2 {

    private static ImageLoader2 instance;

    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());

    private ImageLoader2() {
        executor.allowCoreThreadTimeOut(true);
    }

    public static synchronized ImageLoader2 getInstance() {
        if (instance == null) {
            instance = new ImageLoader2();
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
