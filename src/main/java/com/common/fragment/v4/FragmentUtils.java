/*
 * Hides or shows several fragments in one transaction per call, so they change together; showing
 * can also set custom animations and join the back stack.
 */
package com.common.fragment.v4;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentUtils {

    public static void hideFragments(FragmentManager fragmentManager, Fragment... fragments) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        // commit only schedules the transaction, so the fragments change when the manager runs it,
        // not when this returns.
        transaction.commit();
    }

    /**
     * With addToBackStack a back press (or popBackStack) hides the fragments again, playing the
     * animations in reverse order.
     */
    public static void showFragments(FragmentManager fragmentManager, boolean addToBackStack, int enterAnim,
                                     int exitAnim, Fragment... fragments) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The enter and exit animations are passed again as the pop animations, which are the ones
        // used when the back stack is popped.
        transaction.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim);
        for (Fragment fragment : fragments) {
            transaction.show(fragment);
        }
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
