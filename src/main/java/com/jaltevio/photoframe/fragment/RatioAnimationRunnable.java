package com.jaltevio.photoframe.fragment;

import android.os.Handler;

import com.jaltevio.photoframe.model.AspectRatio;

// Moves the adapter's ratio a step per run for 15 steps, then sets the target ratio.
class RatioAnimationRunnable implements Runnable {
    final FragmentFrame frame;
    final float stepX;
    final float stepY;
    final Handler handler;
    final AspectRatio targetRatio;

    /**
     * To land near targetRatio, each step should be (target - start) / 15 on each axis. From 1x1
     * to 4x3 that is 0.2 wide and about 0.133 high.
     */
    RatioAnimationRunnable(FragmentFrame frame, float stepX, float stepY, Handler handler, AspectRatio targetRatio) {
        this.frame = frame;
        this.stepX = stepX;
        this.stepY = stepY;
        this.handler = handler;
        this.targetRatio = targetRatio;
    }

    @Override
    public void run() {
        // The step counter is static and shared, so it has to be reset to 0 before each animation
        // starts.
        if (FragmentFrame.animationStep < 15) {
            // The current ratio is read from the adapter on each pass, so a change made elsewhere
            // mid-animation shifts the remaining steps.
            AspectRatio nextRatio = new AspectRatio(frame.frameAdapter.getAspectRatio().width + stepX, frame.frameAdapter.getAspectRatio().height + stepY);
            frame.frameAdapter.setAspectRatio(nextRatio);
            // On the 15th pass the counter reaches 15 and the check below snaps at once. The pass
            // already posted then only sets targetRatio again.
            FragmentFrame.animationStep++;
            // Reposts itself, so each step runs on a later handler pass.
            handler.post(this);
        }
        // The last pass snaps to targetRatio, so rounding drift from the added steps is dropped.
        if (FragmentFrame.animationStep >= 15) {
            frame.frameAdapter.setAspectRatio(targetRatio);
        }
    }
}
