// Stand-in for FirebaseMessaging (Firebase messaging), whose push host needs Google Play services and Google's servers: records this install's topics.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the topic to the string set "topics" of FirebaseApp's preferences; the task is complete.
     */
    public Task<Void> subscribeToTopic(String topic) {
        SharedPreferences preferences = FirebaseApp.getInstance().getPreferences();
        Set<String> topics = new HashSet<>(preferences.getStringSet("topics", new HashSet<>()));
        topics.add(topic);
        preferences.edit().putStringSet("topics", topics).apply();
        return Tasks.forResult(null);
    }
}
