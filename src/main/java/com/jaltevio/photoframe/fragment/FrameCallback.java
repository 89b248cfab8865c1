package com.jaltevio.photoframe.fragment;

import com.jaltevio.photoframe.model.AspectRatio;
import com.jaltevio.photoframe.model.CollageModel;

/**
 * Receives the chosen collage model and the aspect ratio.
 */
public interface FrameCallback {

    void setFrame(CollageModel model);

    void setAspectRatio(AspectRatio ratio);

}
