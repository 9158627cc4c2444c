package com.selranex.donailand.Services;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerServiceComponent;
import com.selranex.donailand.Components.ServiceComponent;
import com.selranex.donailand.Database.MessageDao;
import com.selranex.donailand.Models.Message;
import com.selranex.donailand.R;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Keeps each pushed message in the message centre and announces it with a notification that opens
 * the app.
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    @Inject
    MessageDao messageDao;
    @Inject
    CompositeDisposable compositeDisposable;
    @Inject
    SharedPref sharedPref;

    @Override
    public void onCreate() {
        super.onCreate();
        inject(DaggerServiceComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(this).getApplicationComponent())
                .build());
    }

    /**
     * Overridden by subclasses, so the component injects their own fields as well.
     */
    void inject(ServiceComponent component) {
        component.inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        messageDao.insert(new Message(notification.getTitle(), notification.getBody(),
                System.currentTimeMillis()));

        // Each message gets the next id, so it does not replace the notification of an earlier one.
        int notificationId = sharedPref.getLastNotificationId() + 1;
        sharedPref.setNotificationId(notificationId);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, ActivityHome.class), PendingIntent.FLAG_IMMUTABLE);
        NotificationManagerCompat.from(this).notify(notificationId,
                new NotificationCompat.Builder(this, getString(R.string.channel_id))
                        .setSmallIcon(R.drawable.ic_notification_accent)
                        .setContentTitle(notification.getTitle())
                        .setContentText(notification.getBody())
                        // The launcher badge shows the unread count.
                        .setNumber(messageDao.getUnreadCount().blockingFirst())
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .build());
    }
}
