/*
 * Forwards a tapped collage model from the frame list to the frame fragment's listener through
 * setFrame; the position is ignored, and taps are dropped without a listener.
 */
package com.jaltevio.photoframe.fragment;

import android.view.View;

import com.jaltevio.photoframe.adapter.OnFrameClickListener;
import com.jaltevio.photoframe.model.CollageModel;

class FrameSelectionListener implements OnFrameClickListener {

    final FragmentFrame frame;

    FrameSelectionListener(FragmentFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(View view, int position, CollageModel model) {
        if (frame.listener != null) {
            frame.listener.setFrame(model);
        }
    }
}
