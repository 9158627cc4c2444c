// Stand-in for FirebaseApp (Firebase), whose push host needs Google Play services and Google's servers: holds the application context that the Firebase stand-ins keep their state under.
package com.google.firebase;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * FirebaseInitProvider calls initializeApp when the application starts, before any Firebase call.
 */
public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context);
        return instance;
    }

    public static FirebaseApp getInstance() {
        return instance;
    }

    /**
     * Where this install's token and topics are kept.
     */
    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("firebase", Context.MODE_PRIVATE);
    }
}
