package com.jaltevio.photoframe.image.loader;

import java.util.concurrent.FutureTask;

/**
 * A load that can be cancelled before or while it runs.
 */
public class LoadTask extends FutureTask<Void> {

    /**
     * The result is always null; only completion and cancellation matter.
     */
    public LoadTask(Runnable runnable) {
        super(runnable, null);
    }
}
