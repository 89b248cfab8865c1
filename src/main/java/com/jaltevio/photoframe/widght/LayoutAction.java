/*
 * A deferred operation, run against an AndroidAbsoluteLayout handed in at call time.
 */
package com.jaltevio.photoframe.widght;

interface LayoutAction {

    void apply(AndroidAbsoluteLayout frameLayout);
}
