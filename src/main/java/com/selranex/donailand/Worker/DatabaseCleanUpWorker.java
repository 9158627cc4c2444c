/*
 * Background WorkManager task. Each time it runs, it gets its MessageDao from a Dagger component
 * built on the application's component, then calls deleteOldMessages with the current time and a
 * 60-day life span converted to milliseconds. It reports success once that call returns.
 */
package com.selranex.donailand.Worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerWorkerComponent;
import com.selranex.donailand.Database.MessageDao;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class DatabaseCleanUpWorker extends Worker {
    public static final TimeUnit MESSAGE_LIFE_SPAN_TU = TimeUnit.DAYS;
    /**
     * In doWork, 60 days becomes 60 × 86,400,000 = 5,184,000,000 ms, which is beyond int range, so
     * the value is passed as a long.
     */
    public static final long MESSAGE_LIFE_SPAN_DAYS = 60;
    @Inject MessageDao messageDao;

    public DatabaseCleanUpWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The cast fails unless the application object is a DonailandApplication, and in that case
        // doWork throws before any cleanup runs.
        DaggerWorkerComponent
                .builder()
                .applicationComponent(((DonailandApplication) getApplicationContext()).getApplicationComponent())
                .build()
                .inject(this);
        Timber.d("%d -- Database clean up started", System.currentTimeMillis());
        messageDao.deleteOldMessages(System.currentTimeMillis(), MESSAGE_LIFE_SPAN_TU.toMillis(MESSAGE_LIFE_SPAN_DAYS));
        Timber.d("%d  -- Database clean up finished", System.currentTimeMillis());
        return Result.success();
    }
}
