/*
 * Sets up process-wide state when the app starts: a static application context, a Handler on the
 * main thread, a logging tree and the dependency component. The static fields stay null until
 * onCreate runs, so any code that reads them must run after the Application has been created.
 */
package com.selranex.donailand.App;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;

import com.selranex.donailand.Components.ApplicationComponent;
import com.selranex.donailand.Components.DaggerApplicationComponent;
import com.selranex.donailand.Modules.ApplicationModule;
import com.selranex.donailand.Modules.NetModule;
import com.selranex.donailand.R;

import timber.log.Timber;

/**
 * Builds the application component that every screen, service and worker takes its
 * dependencies from.
 */
public class DonailandApplication extends Application {
    public static volatile Context applicationContext;
    public static volatile Handler applicationHandler;

    private ApplicationComponent applicationComponent;

    /**
     * Casts the application context, so it throws ClassCastException if the manifest names a
     * different Application class.
     */
    public static DonailandApplication getApplication(Context context) {
        return (DonailandApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = this;
        applicationHandler = new Handler(getMainLooper());
        // Logs go to Logcat only when the installed package is debuggable; otherwise NoLogTree is
        // planted instead.
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        Timber.plant(debuggable ? new Timber.DebugTree() : new NoLogTree());
        // Built last, after the statics are set; the net module takes its base URL from the
        // base_url string resource.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .netModule(new NetModule(this, getString(R.string.base_url)))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
