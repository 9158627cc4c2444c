package com.selranex.donailand;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.maps.GoogleMap;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.ApplicationComponent;
import com.selranex.donailand.Models.NetworkTokenResponse;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.StubServer;
import butterknife.internal.DebouncingOnClickListener;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import host.AppStart;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
    /** The image URIs the app asked Picasso to load. */
    protected static final List<String> imagesAsked = new CopyOnWriteArrayList<>();
    /** Errors that reached no handler on the main thread; each one ends an Android app. */
    private static final List<Throwable> unhandled = new CopyOnWriteArrayList<>();
    /** The backend paths a test has taken over. */
    private static final List<String> takenOver = new CopyOnWriteArrayList<>();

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
        HttpServer http = ReflectionHelpers.getField(backend, "http");
        for (String path : takenOver)
            http.removeContext(path);
        takenOver.clear();
        imagesAsked.clear();
        unhandled.clear();
        RxJavaPlugins.setErrorHandler(e -> {
            if (Looper.myLooper() == Looper.getMainLooper())
                unhandled.add(e);
            else
                e.printStackTrace();
        });
        if (!localImagesOnly) {
            // Picasso may only fetch from this machine (the static map URL names an outside host).
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                if (!"127.0.0.1".equals(chain.request().url().host()))
                    throw new IOException("not fetched in tests: " + chain.request().url());
                return chain.proceed(chain.request());
            }).build();
            Picasso.setSingletonInstance(new Picasso.Builder(app()).downloader(new OkHttp3Downloader(client))
                    .requestTransformer(request -> {
                        imagesAsked.add(String.valueOf(request.uri));
                        return request;
                    }).build());
            localImagesOnly = true;
        }
    }

    @After
    public void noErrorLeftUnhandled() {
        assertEquals("errors that would end the app", new ArrayList<>(), unhandled);
    }

    /** The next request under this path gets this answer in place of the backend's. */
    protected static void failNext(String path, int code, String body) {
        takeOver(path, ex -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
    }

    /**
     * The backend answers the next request under this path once the returned latch opens. It
     * answers one request at a time, so those after it wait too.
     */
    protected static CountDownLatch holdNext(String path) {
        CountDownLatch open = new CountDownLatch(1);
        takeOver(path, ex -> {
            try {
                open.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            ReflectionHelpers.callInstanceMethod(backend, "handle", ClassParameter.from(HttpExchange.class, ex));
        });
        return open;
    }

    /** The next request under this path goes to the handler; the backend answers those after it. */
    private static void takeOver(String path, HttpHandler handler) {
        HttpServer http = ReflectionHelpers.getField(backend, "http");
        String context = "/" + path;
        takenOver.add(context);
        http.createContext(context, ex -> {
            if (takenOver.remove(context))
                http.removeContext(context);
            handler.handle(ex);
        });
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

    /** Lets the app and the backend run for half a second, for what should not happen. */
    protected static void settle() {
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    /** With GPS off, the map's my-location button asks to turn it on and opens the settings. */
    protected static void assertPromptsForGps(Activity activity, GoogleMap map) {
        LocationManager locationManager = activity.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        GoogleMap.OnMyLocationButtonClickListener button = ReflectionHelpers.getField(map, "onMyLocationButtonClickListener");
        assertTrue(button.onMyLocationButtonClick());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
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

    protected static ActivityHome startHome() {
        return Robolectric.buildActivity(ActivityHome.class).setup().get();
    }

    protected static Fragment shown(ActivityHome home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    /** A tap, then the main looper's turn (ButterKnife takes one click per turn). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The newest dialog, once it is of this type and showing. */
    protected static <T extends Dialog> T dialog(Class<T> type) {
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** The row at this position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Every view of the type under view, depth first. */
    protected static <T extends View> List<T> findAll(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view))
            found.add(type.cast(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                found.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
        return found;
    }

    /** The first view of the type under view, or null. */
    protected static <T extends View> T find(View view, Class<T> type) {
        List<T> found = findAll(view, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Whether some text under this view (a snackbar's, for one) reads so. */
    protected static boolean shows(View view, String text) {
        return findAll(view, TextView.class).stream().anyMatch(t -> text.contentEquals(t.getText()));
    }

    /** The texts of the snackbars on screen. */
    protected static List<String> snackbars(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView view : findAll(activity.getWindow().getDecorView(), TextView.class))
            if (view.getId() == com.google.android.material.R.id.snackbar_text)
                texts.add(view.getText().toString());
        return texts;
    }
}
