// Stand-in for FirebaseMessagingService (Firebase messaging), whose push host needs Google Play services and Google's servers: the base of the app's push services.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Nothing here delivers on its own: a message or a new token reaches a subclass through these
 * callbacks when the caller (a test) calls them.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
