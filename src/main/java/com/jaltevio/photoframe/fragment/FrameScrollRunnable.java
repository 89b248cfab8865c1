package com.jaltevio.photoframe.fragment;

import android.os.Handler;

import com.jaltevio.photoframe.model.AspectRatio;

// Shifts the offset a step per run for 15 steps, then sets the end position.
class FrameScrollRunnable implements Runnable {
    final FragmentFrame frame;
    final float dx;
    final float dy;
    final Handler handler;
    final AspectRatio endPosition;

    FrameScrollRunnable(FragmentFrame frame, float dx, float dy, Handler handler, AspectRatio endPosition) {
        this.frame = frame;
        this.dx = dx;
        this.dy = dy;
        this.handler = handler;
        this.endPosition = endPosition;
    }

    @Override
    public void run() {
        // The step counter is static and shared, so it has to be reset to 0 before each animation
        // starts.
        if (FragmentFrame.animationStep < 15) {
            AspectRatio offset = new AspectRatio(frame.frameAdapter.getAspectRatio().width + dx, frame.frameAdapter.getAspectRatio().height + dy);
            frame.frameAdapter.setAspectRatio(offset);
            FragmentFrame.animationStep++;
            // Reposts itself, so each step runs on a later handler pass.
            handler.post(this);
        }
        // The last pass snaps to endPosition, so rounding drift from the added steps is dropped.
        if (FragmentFrame.animationStep >= 15) {
            frame.frameAdapter.setAspectRatio(endPosition);
        }
    }
}
