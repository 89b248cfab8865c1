package com.common.util;

import com.jaltevio.photoframe.R;

/**
 * Bool resource ids the common code reads.
 */
public class BoolResources {
    /**
     * True under China's mobile country code (values-mcc460).
     */
    public static final int bool_run_in_china = R.bool.bool_run_in_china;
}
