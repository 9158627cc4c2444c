package com.selranex.donailand;

import android.app.Application;
import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.ApplicationComponent;
import com.selranex.donailand.Models.NetworkTokenResponse;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.StubServer;
import butterknife.internal.DebouncingOnClickListener;
import host.AppStart;
import okhttp3.OkHttpClient;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the stand-in backend on the base URL's port (one per JVM, back to its
 * seed before each test), images loaded only from this machine, waiting for the app's background
 * calls, and a user logged in the way the activation screen leaves one.
 */
public abstract class JobSupport {
    protected static StubServer backend;
    private static boolean localImagesOnly;

    /** Sara, a seed user who owns ads and has bookmarks. */
    protected static final long SEED_MOBILE = 9121234567L;

    @Before
    public void startBackend() throws Exception {
        // WorkManager's instance is static and outlives a test here, and the manifest's
        // initializer refuses to make a second: each test starts without one, as a process does.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManagerImpl.setDelegate(null);
        // ButterKnife turns clicks back on from a task it posts; one left by the last test is gone.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        AppStart.startProviders();
        if (backend == null)
            backend = StubServer.start(8917);
        else
            backend.reset();
        if (!localImagesOnly) {
            // Picasso may only fetch from this machine (the static map URL names an outside host).
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                if (!"127.0.0.1".equals(chain.request().url().host()))
                    throw new IOException("not fetched in tests: " + chain.request().url());
                return chain.proceed(chain.request());
            }).build();
            Picasso.setSingletonInstance(new Picasso.Builder(app()).downloader(new OkHttp3Downloader(client)).build());
            localImagesOnly = true;
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static ApplicationComponent component() {
        return DonailandApplication.getApplication(app()).getApplicationComponent();
    }

    /** Runs the main looper until the condition holds, letting the app's network threads work. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                fail("condition not met in 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Logs in through the backend's SMS code and stores the session as ActivationPresenter does. */
    protected static SharedPref login(long mobile) {
        SharedPref pref = component().getSharePref();
        component().getUserService().postMobileNumber(mobile).blockingGet();
        NetworkTokenResponse response = component().getUserService()
                .postActivationCode(mobile, backend.verificationCode(String.valueOf(mobile)))
                .blockingGet();
        pref.setMobile(mobile);
        pref.setToken(response.getToken());
        pref.setFullName(response.getFirstName(), response.getLastName());
        pref.setUserLoggedIn();
        return pref;
    }
}
