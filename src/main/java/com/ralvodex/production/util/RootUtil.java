package com.ralvodex.production.util;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Detects a rooted device, on which the login screen refuses to run.
 */
public class RootUtil {

    /**
     * True when any sign of root is found: a build signed with test keys, an su binary or the
     * Superuser app at one of the usual places, or an su that the device's own "which" finds.
     */
    public static boolean isDeviceRooted() {
        return hasTestKeysBuild() || hasSuFile() || whichFindsSu();
    }

    private static boolean hasTestKeysBuild() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    private static boolean hasSuFile() {
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    private static boolean whichFindsSu() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            return in.readLine() != null;
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) process.destroy();
        }
    }
}
