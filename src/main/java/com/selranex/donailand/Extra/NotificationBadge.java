package com.selranex.donailand.Extra;

import android.app.NotificationManager;
import android.content.Context;

import com.selranex.donailand.App.DonailandApplication;

/**
 * The launcher draws the app's badge from its posted notifications (the channel shows badges),
 * so the badge follows the unread count by withdrawing them once nothing is left unread.
 */
public class NotificationBadge {

    public static void applyCount(int count) {
        if (count == 0) {
            NotificationManager manager = (NotificationManager) DonailandApplication.applicationContext
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancelAll();
        }
    }
}
