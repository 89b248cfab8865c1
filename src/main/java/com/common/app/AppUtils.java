/*
 * Static helpers that read this app's package data and resources through a Context: the version
 * name, label and icon, a boolean resource flag, and whether a given package is installed. The
 * version, label and icon lookups catch their failures and return a fallback instead of throwing:
 * "1.0.0", an empty string or null.
 */
package com.common.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.common.util.BoolResources;

import java.util.List;

public class AppUtils {

    public static String getVersionName(final Context context) {
        String versionName = "1.0.0";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }


    /**
     * Scans every installed package (flags 0) and stops at the first name that matches ignoring
     * case, so "COM.A.B" matches "com.a.b"; a null packageName never matches and gives false.
     */
    public static boolean isPackageInstalled(final Context context, final String packageName) {
        boolean installed = false;
        final List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            final String installedPackage = packages.get(i).packageName;
            if (installedPackage.equalsIgnoreCase(packageName)) {
                installed = true;
                break;
            }
        }
        return installed;
    }

    public static String getAppName(final Context context) {
        String appName = "";
        try {
            appName = context.getApplicationInfo()
                    .loadLabel(context.getPackageManager()).toString();
        } catch (final Exception e) {
            // The exception is only printed, so the caller gets the empty default.
            e.printStackTrace();
        }
        return appName;
    }

    public static Drawable getAppIcon(final Context context) {
        Drawable appIcon = null;
        try {
            appIcon = context.getApplicationInfo().loadIcon(
                    context.getPackageManager());
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return appIcon;
    }


    /**
     * getBoolean throws Resources.NotFoundException if the resource id does not resolve.
     */
    public static boolean isRunInChina(final Context context) {
        return context.getResources().getBoolean(
                BoolResources.bool_run_in_china);
    }
}
