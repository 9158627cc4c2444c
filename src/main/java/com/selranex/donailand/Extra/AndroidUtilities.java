/*
 * Posts a runnable to the handler held by DonailandApplication, immediately when the delay is zero
 * and after that many milliseconds otherwise.
 */
package com.selranex.donailand.Extra;

import com.selranex.donailand.App.DonailandApplication;

public class AndroidUtilities {
    public static void runOnUIThread(Runnable runnable) {
        runOnUIThread(runnable, 0);
    }

    public static void runOnUIThread(Runnable runnable, long delay) {
        if (delay == 0) {
            DonailandApplication.applicationHandler.post(runnable);
        } else {
            DonailandApplication.applicationHandler.postDelayed(runnable, delay);
        }
    }
}
