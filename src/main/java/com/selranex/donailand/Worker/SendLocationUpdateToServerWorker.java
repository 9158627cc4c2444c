/*
 * WorkManager task that builds a Dagger component from the application's component to fill its
 * UserService and SharedPref fields. It then asks SharedPref whether a user is logged in and logs
 * which case applies. It returns success in both cases.
 */
package com.selranex.donailand.Worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerWorkerComponent;
import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.SharedPreferences.SharedPref;

import javax.inject.Inject;

import timber.log.Timber;

public class SendLocationUpdateToServerWorker extends Worker {
    @Inject UserService userService;
    @Inject SharedPref sharedPref;

    public SendLocationUpdateToServerWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The cast requires the application object to be a DonailandApplication; otherwise doWork
        // throws before the login check.
        DaggerWorkerComponent
                .builder()
                .applicationComponent(((DonailandApplication) getApplicationContext()).getApplicationComponent())
                .build()
                .inject(this);

        if (sharedPref.isUserLoggedIn()) {
            Timber.d("Send location update to server");
        } else {
            Timber.d("No user logged in");
        }


        return Result.success();
    }
}
