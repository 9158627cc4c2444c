/*
 * Checks both ends of push messaging. A message handed to the messaging service must be stored,
 * posted as a notification on the app's channel and counted on the home badge. The device token
 * must be sent to the backend for the logged-in user, first when the home screen opens and again
 * whenever a new token arrives.
 */
package com.selranex.donailand.Messages;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.selranex.donailand.JobSupport;
import com.selranex.donailand.R;
import com.selranex.donailand.Services.FirebaseIDService;
import com.selranex.donailand.Services.FirebaseMessagingService;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest extends JobSupport {

    @Test
    public void pushedMessageIsStoredNotifiedAndCounted() {
        // The home screen is built before the push, so the badge is already on screen when the
        // count changes.
        TextView badge = Robolectric.buildActivity(ActivityHome.class).setup().get()
                .findViewById(R.id.notification_badge);

        // The push host hands the message to the app's service.
        Robolectric.buildService(FirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage(new HashMap<>(), new RemoteMessage.Notification("Sale", "Half price today")));

        assertEquals("Half price today", component().getMessageDao().getAll().get(0).getContent());
        NotificationManager notificationManager = app().getSystemService(NotificationManager.class);
        Notification notification = shadowOf(notificationManager).getAllNotifications().get(0);
        assertEquals("Sale", shadowOf(notification).getContentTitle());
        // A notification on newer platform levels needs a registered channel, so the test checks
        // that the channel exists as well as its id.
        assertNotNull(notificationManager.getNotificationChannel(notification.getChannelId()));
        assertEquals(app().getString(R.string.channel_id), notification.getChannelId());
        waitFor(() -> "1".contentEquals(badge.getText()) && badge.getVisibility() == View.VISIBLE);
    }

    @Test
    public void tokensGoToTheServerForTheLoggedInUser() {
        login(SEED_MOBILE);
        Robolectric.buildActivity(ActivityHome.class).setup();
        // The expected request is built from the token the instance id reports, which is the one
        // the home screen must send.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        waitFor(() -> backend.requests().contains("PATCH /api/users/fcm-token 200 {token=" + token + "}"));

        // onNewToken is called directly, as the push host would, and the fresh token must go out
        // in a second PATCH.
        Robolectric.buildService(FirebaseIDService.class).create().get().onNewToken("renewed");

        waitFor(() -> backend.requests().contains("PATCH /api/users/fcm-token 200 {token=renewed}"));
    }
}
