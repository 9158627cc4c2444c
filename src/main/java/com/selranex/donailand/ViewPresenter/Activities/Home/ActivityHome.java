/*
 * Hosts the app's main screen: a single container whose content is swapped between ten fragments
 * held in a list whose indexes match the FRAG_ constants, with bottom tab buttons and a toolbar
 * that can switch between a default bar and a titled secondary bar. Fragments and the presenter
 * drive the screen through the ActivityHomeInterface methods: page changes, page titles, search
 * and filter callbacks, payment, location and external intents. Page changes go through
 * changePage, which commits a fragment transaction and then resets the toolbar, list buttons and
 * tab icons in updateUI. On creation it also registers for push messages, sets up in-app billing,
 * schedules a periodic cleanup worker and forwards shared-advertisement links.
 */
package com.selranex.donailand.ViewPresenter.Activities.Home;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerActivityComponent;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Modules.ActivityModule;
import com.selranex.donailand.R;
import com.selranex.donailand.Services.ServiceLocationUpdater;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.Activities.Advertisement.ActivityAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.AdvertisementOnMap.ActivityAdvertisementOnMap;
import com.selranex.donailand.ViewPresenter.Activities.EditAdvertisement.ActivityEditAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.Filter.ActivityFilter;
import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.TurnPointToPrize.ActivityTurnPointToPrize;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterHomeFragmentPager;
import com.selranex.donailand.ViewPresenter.Dialog.DialogYesNo;
import com.selranex.donailand.ViewPresenter.Fragments.Activation.FragmentActivation;
import com.selranex.donailand.ViewPresenter.Fragments.Favorite.FragmentFavorite;
import com.selranex.donailand.ViewPresenter.Fragments.Home.FragmentHome;
import com.selranex.donailand.ViewPresenter.Fragments.Login.FragmentLogin;
import com.selranex.donailand.ViewPresenter.Fragments.MessageCenter.FragmentMessageCenter;
import com.selranex.donailand.ViewPresenter.Fragments.MyAdvertisements.FragmentMyAdvertisements;
import com.selranex.donailand.ViewPresenter.Fragments.Profile.FragmentProfile;
import com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo.FragmentRegisterUserInfo;
import com.selranex.donailand.ViewPresenter.Fragments.Vitrine.FragmentVitrine;
import com.selranex.donailand.ViewPresenter.Fragments.WebView.FragmentWebPage;
import com.selranex.donailand.ViewPresenter.MVP.OnLocationPermissionGranted;
import com.selranex.donailand.ViewPresenter.MVP.OnReceiveFilterResultListener;
import com.selranex.donailand.ViewPresenter.MVP.SearchListener;
import com.selranex.donailand.Worker.DatabaseCleanUpWorker;
import com.selranex.donailand.bazaar_util.IabHelper;
import com.selranex.donailand.bazaar_util.Purchase;

import io.codetail.animation.ViewAnimationUtils;
import io.codetail.widget.RevealFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;

import timber.log.Timber;

/**
 * Activity behind the home screen; it also receives editor actions from the search box so the
 * keyboard's search key can submit a query.
 */
public class ActivityHome extends AppCompatActivity implements ActivityHomeInterface, TextView.OnEditorActionListener {

    /**
     * Unique work name, so WorkManager keeps a single periodic cleanup job across launches.
     */
    private static final String DATABASE_CLEAN_UP_WORKER = "database_clean_up_called";

    /**
     * Indexes into fragments; they must match the order in which setupFragments adds the
     * fragments.
     */
    public static final int FRAG_HOME = 0;
    public static final int FRAG_VITRINE = 1;
    public static final int FRAG_FAVORITE = 2;
    public static final int FRAG_PROFILE = 3;
    public static final int FRAG_LOGIN = 4;
    public static final int FRAG_ACTIVATION = 5;
    public static final int FRAG_REGISTER_USER_INFO = 6;
    public static final int FRAG_MY_ADVERTISEMENTS = 7;
    public static final int FRAG_MESSAGE_CENTER = 8;
    public static final int FRAG_WEB_PAGE = 9;

    /**
     * Static, so the GPS dialog appears at most once per process, even across new instances of
     * this activity.
     */
    private static boolean IS_GPS_WARNING_SHOWN = false;
    /**
     * Milliseconds the search text must stay unchanged before it is submitted automatically.
     */
    private static final int SEARCH_SUBMIT_DELAY = 1000;
    private final int FRAGMENT_HOLDER = R.id.fragment_holder;
    private final String FIREBASE_TOPIC = "messages";
    /**
     * Compared with the result code, not the request code, in onActivityResult.
     */
    private final int RC_REQUEST = 1;

    /**
     * Filled by setupFragments; the same fragment instances are reused on every page change.
     */
    private List<Fragment> fragments = new ArrayList<>();


    @Inject
    ActivityHomePresenter activityPresenter;
    @Inject
    SharedPref sharedPref;
    @Inject
    AdapterHomeFragmentPager fragmentPagerAdapter;
    @Inject
    IabHelper iabHelper;

    @BindView(R.id.vitrine_btn)
    ImageButton vitrineBtn;
    @BindView(R.id.bookmark_btn)
    ImageButton bookmarkBtn;
    @BindView(R.id.home_btn)
    ImageButton homeBtn;
    @BindView(R.id.profile_btn)
    ImageButton profileBtn;
    @BindView(R.id.notification_badge)
    TextView notificationBadge;
    @BindView(R.id.payment_pb)
    FrameLayout paymentPb;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.default_toolbar)
    RelativeLayout defaultToolbar;
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.page_ico)
    ImageView pageIco;
    @BindView(R.id.secondary_toolbar)
    RelativeLayout secondaryToolbar;
    @BindView(R.id.new_ad_btn)
    ImageButton newAdvertisementBtn;
    @BindView(R.id.search_btn)
    ImageButton searchBtn;
    @BindView(R.id.sort_btn)
    ImageButton sortBtn;
    @BindView(R.id.search_box_et)
    EditText searchEt;
    @BindView(R.id.parent_layout)
    ConstraintLayout parent;
    @BindView(R.id.notification_btn)
    ConstraintLayout notificationBtn;
    @BindView(R.id.search_box)
    ConstraintLayout searchBox;
    @BindView(R.id.reveal_frame)
    RevealFrameLayout revealFrameLayout;

    /**
     * Set by the current list fragment; filter results are dropped while it is null.
     */
    private OnReceiveFilterResultListener onReceiveFilterResultListener;
    /**
     * Stored by getCurrentLocation so the permission result callback can notify the caller that
     * asked.
     */
    private OnLocationPermissionGranted onLocationPermissionGranted;
    /**
     * Null until onCreate fetches the system service; getCurrentLocation treats null as GPS being
     * unavailable.
     */
    private LocationManager locationManager = null;
    private SearchListener searchListener;

    /**
     * Index of the page last shown; starts at FRAG_HOME to match the fragment that setupFragments
     * commits first.
     */
    private int selectedItem = 0;

    private String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };


    private void askForPermission(String[] permission) {
        // Request code 6 is the value onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(ActivityHome.this, permission, 6);
    }

    /**
     * Undoes setPageTitle, which shows the secondary bar instead.
     */
    private void bringUpDefaultToolbar() {
        defaultToolbar.setVisibility(View.VISIBLE);
        secondaryToolbar.setVisibility(View.GONE);
    }

    private void changeFragment(int fragmentIndex) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Replace the contents of the container with the new fragment
        ft.replace(FRAGMENT_HOLDER, fragments.get(fragmentIndex));
        // Adding each page to the back stack is what lets onBackPressed return to the previous
        // fragment; the first home page committed by setupFragments is added as well.
        ft.addToBackStack(null);
        // Complete the changes added above
        ft.commit();
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(getString(R.string.channel_id), name, importance);
            channel.setDescription(description);
            channel.setShowBadge(true);
            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Maps the fragment in the container back to its index; any other class, including the message
     * center, web page fragments and a null fragment, falls through to FRAG_MY_ADVERTISEMENTS.
     */
    private int getFragmentPosition(Fragment f) {
        if (f instanceof FragmentHome)
            return FRAG_HOME;
        else if (f instanceof FragmentVitrine)
            return FRAG_VITRINE;
        else if (f instanceof FragmentFavorite)
            return FRAG_FAVORITE;
        else if (f instanceof FragmentProfile)
            return FRAG_PROFILE;
        else if (f instanceof FragmentLogin)
            return FRAG_LOGIN;
        else if (f instanceof FragmentActivation)
            return FRAG_ACTIVATION;
        else if (f instanceof FragmentRegisterUserInfo)
            return FRAG_REGISTER_USER_INFO;
        else
            return FRAG_MY_ADVERTISEMENTS;
    }

    /**
     * Forwards view intents whose path includes both an "api" and a "share" segment, in any
     * position, to ActivityAdvertisement, passing the same intent on so its data and extras reach
     * the new activity.
     */
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            List<String> pathSegments = data.getPathSegments();

            if (pathSegments.contains("api") && pathSegments.contains("share")) {
                intent.setClass(this, ActivityAdvertisement.class);
                startActivity(intent);
            }
        }
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager)
                getSystemService(Context.ACTIVITY_SERVICE);

        if (manager != null) {
            for (ActivityManager.RunningServiceInfo service :
                    manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    Timber.d("location service is running");
                    return true;
                }
            }
        }
        Timber.d("location service is not running");
        return false;
    }

    private void setupUI() {
        // Lets the keyboard search action submit through onEditorAction.
        searchEt.setOnEditorActionListener(this);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Debounce: each change captures the text, and the delayed check submits only if
                // nothing changed since. Typing "a" then "b" 200 ms apart: at 1000 ms the text
                // "ab" differs from "a" and is skipped; at 1200 ms it equals "ab" and is submitted
                // once.
                String searchText = searchEt.getText().toString();
                // An empty box, such as after setSearchBoxVisible clears it, triggers neither
                // onKeyPressed nor a search.
                if (searchText.length() == 0)
                    return;
                // Requires searchListener to have been set through setSearchListener before the
                // user types.
                searchListener.onKeyPressed();
                new android.os.Handler().postDelayed(() -> {
                    String newSearchText = searchEt.getText().toString();
                    if (newSearchText.equals(searchText))
                        searchListener.onSearchSubmit(newSearchText);
                }, SEARCH_SUBMIT_DELAY);
            }
        });
        // Fragments are created only after the listeners are attached, and this also commits the
        // home page.
        setupFragments();
    }

    private void showGpsWarning() {
        // Once the flag is set, later calls return silently and the caller just gets null from
        // getCurrentLocation.
        if (!ActivityHome.IS_GPS_WARNING_SHOWN) {
            DialogYesNo dialogYesNo = new DialogYesNo(ActivityHome.this);
            dialogYesNo.setIconResource(R.drawable.ic_gps)
                    .setTitle(getString(R.string.location))
                    .setMessage(getString(R.string.need_gps_for_distance))
                    .setActionToHighlight(DialogYesNo.Action.YES)
                    .onYesClick(view -> {
                        dialogYesNo.dismiss();
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    })
                    .show();
            ActivityHome.IS_GPS_WARNING_SHOWN = true;
        }
    }

    /**
     * Shows a four-step highlight tour of the vitrine, new advertisement, bookmark and filter
     * buttons, in that order.
     */
    private void showGuide() {
        if (sharedPref.isHomeActivityGuideShown())
            return;

        // The flag is saved before the tour is shown, so the tour is not repeated even if it is
        // left partway.
        sharedPref.setHomeActivityGuideShowed();
        FancyShowCaseView fancyShowCaseView1 = new FancyShowCaseView.Builder(this)
                .focusOn(vitrineBtn)
                .title(getString(R.string.showcase_vitrine_tab))
                .titleStyle(R.style.show_case_text, Gravity.CENTER)
                .build();
        FancyShowCaseView fancyShowCaseView2 = new FancyShowCaseView.Builder(this)
                .focusOn(newAdvertisementBtn)
                .title(getString(R.string.showcase_new_advertisement))
                .titleStyle(R.style.show_case_text, Gravity.CENTER)
                .build();
        FancyShowCaseView fancyShowCaseView3 = new FancyShowCaseView.Builder(this)
                .focusOn(bookmarkBtn)
                .title(getString(R.string.showcase_bookmark_tab))
                .titleStyle(R.style.show_case_text, Gravity.CENTER)
                .build();
        FancyShowCaseView fancyShowCaseView4 = new FancyShowCaseView.Builder(this)
                .focusOn(sortBtn)
                .title(getString(R.string.showcase_filter_menu))
                .titleStyle(R.style.show_case_text, Gravity.CENTER)
                .build();

        FancyShowCaseQueue fancyShowCaseQueue = new FancyShowCaseQueue()
                .add(fancyShowCaseView1)
                .add(fancyShowCaseView2)
                .add(fancyShowCaseView3)
                .add(fancyShowCaseView4);
        fancyShowCaseQueue.show();
    }

    private void startLocationUpdaterService() {
        // Also called again after location permission is granted, so the service can start with
        // permission in place.
        Intent intent = new Intent(this, ServiceLocationUpdater.class);
        startService(intent);
    }

    /**
     * Runs after each page change: it hides the search and sort buttons and restores the default
     * toolbar, so the new fragment has to call setSearchListener, setOnReceiveFilterResultListener
     * or setPageTitle to bring them back; it then moves the tab highlight.
     */
    private void updateUI(int position) {
        Timber.d("goto fragment %d", position);
        hideListFeatures();
        bringUpDefaultToolbar();
        deselectItemAt(selectedItem);
        selectItemAt(position);
        selectedItem = position;
    }

    // interface methods

    @Override
    public void changePage(int destination) {
        // Asking for the page already shown does nothing, so repeated tab taps do not pile up
        // copies on the back stack.
        if (destination != selectedItem) {
            changeFragment(destination);
            updateUI(destination);
        }
    }

    @Override
    public void consumePurchase(Purchase purchase) {
        // The presenter receives the consume result.
        iabHelper.consumeAsync(purchase, activityPresenter);
    }

    /**
     * Only the four tab pages have icons; other positions leave every icon as it is, so moving to
     * a page such as login leaves no tab highlighted.
     */
    public void deselectItemAt(int position) {
        switch (position) {
            case FRAG_HOME:
                homeBtn.setImageResource(R.drawable.ic_homeoutline);
                break;
            case FRAG_VITRINE:
                vitrineBtn.setImageResource(R.drawable.ic_vitrine);
                break;
            case FRAG_FAVORITE:
                bookmarkBtn.setImageResource(R.drawable.ic_bookmark);
                break;
            case FRAG_PROFILE:
                profileBtn.setImageResource(R.drawable.ic_profile);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.search_btn, R.id.search_btn_icon})
    public void enableSearchBox() {
        // Passes whether the search box is shown now, so the listener can decide whether to open
        // or close it.
        searchListener.onSearchBtnClick(revealFrameLayout.getVisibility() == View.VISIBLE);
    }

    @Override
    public Location getCurrentLocation(OnLocationPermissionGranted onLocationPermissionGranted) {
        // The callback is stored even when a location is returned immediately.
        this.onLocationPermissionGranted = onLocationPermissionGranted;
        // Permission is requested only when both fine and coarse are missing; either one alone is
        // enough to go on.
        if ((ContextCompat.checkSelfPermission(this, locationPermissions[0]) != PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, locationPermissions[1]) != PackageManager.PERMISSION_GRANTED)) {
            askForPermission(locationPermissions);
            // Null while permission is pending; the stored callback fires later from
            // onRequestPermissionsResult.
            return null;
        }
        // With permission but the GPS provider off, or no location manager, the caller gets null
        // and the GPS dialog is shown at most once.
        if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            return ServiceLocationUpdater.getLastLocationUpdate(this);
        showGpsWarning();
        return null;
    }

    @OnClick(R.id.go_back_btn)
    public void goBack() {
        // Goes through the custom back handling, so on top-level pages it finishes the activity.
        onBackPressed();
    }

    @Override
    public void gotoActivationFragment() {
        changePage(FRAG_ACTIVATION);
    }

    @OnClick(R.id.sort_btn)
    public void gotoActivityFilter() {
        // The result arrives in onActivityResult and is handled only when the result code equals
        // RC_REQUEST.
        startActivityForResult(new Intent(this, ActivityFilter.class), 2);
    }

    @Override
    public void gotoAdvertisementActivity(int advertisementId) {
        Intent intent = new Intent(this, ActivityAdvertisement.class);
        intent.putExtra("advertisement_id", advertisementId);
        startActivity(intent);
    }

    @OnClick(R.id.bookmark_btn)
    public void gotoBookmarkFragment() {
        changePage(FRAG_FAVORITE);
    }

    @Override
    public void gotoEditAdvertisementActivity(Advertisement advertisement) {
        Intent intent = new Intent(this, ActivityEditAdvertisement.class);
        intent.putExtra("advertisement", advertisement);
        startActivity(intent);
    }

    @Override
    @OnClick(R.id.home_btn)
    public void gotoHomeFragment() {
        changePage(FRAG_HOME);
    }

    @Override
    public void gotoMyAdvertisementsFragment() {
        changePage(FRAG_MY_ADVERTISEMENTS);
    }

    @Override
    public void gotoNewAdvertisementActivity() {
        Intent intent = new Intent(this, ActivityNewAdvertisement.class);
        startActivity(intent);
    }

    @Override
    @OnClick(R.id.profile_btn)
    public void gotoProfileFragment() {
        // Without a logged-in user the profile tab opens the login page instead.
        if (sharedPref.isUserLoggedIn())
            changePage(FRAG_PROFILE);
        else
            changePage(FRAG_LOGIN);
    }

    @Override
    public void gotoRegisterUserInfoFragment() {
        changePage(FRAG_REGISTER_USER_INFO);
    }

    @Override
    public void gotoShowOnMapActivity() {
        startActivity(new Intent(this, ActivityAdvertisementOnMap.class));
    }

    @Override
    public void gotoTurnPointToPrizeActivity() {
        Intent intent = new Intent(this, ActivityTurnPointToPrize.class);
        startActivity(intent);
    }

    @OnClick(R.id.vitrine_btn)
    public void gotoVitrineFragment() {
        changePage(FRAG_VITRINE);
    }

    @Override
    public void gotoWebPage(String url) {
        ((FragmentWebPage) fragments.get(FRAG_WEB_PAGE)).setUrl(url);
        // The URL is set before switching; if the web page is already shown, changePage does
        // nothing and the new URL is only stored on the fragment.
        changePage(FRAG_WEB_PAGE);
    }

    /**
     * Uses the parent layout's window token, so it works whichever view holds focus.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(parent.getWindowToken(), 0);
    }

    public void hideListFeatures() {
        sortBtn.setVisibility(View.GONE);
        searchBtn.setVisibility(View.GONE);
    }

    /**
     * Stores the SKU on the presenter before the flow starts, and the presenter is the purchase
     * listener; the result returns through iabHelper.handleActivityResult in onActivityResult. A
     * positive price is passed as a string in the extra argument, while zero or negative uses the
     * shorter overload.
     */
    @Override
    public void launchPayment(String identifier, int price) {
        activityPresenter.setCurrentSKU(identifier);
        if (price > 0)
            iabHelper.launchPurchaseFlow(this, identifier, 2002,
                    activityPresenter, String.valueOf(price));
        else
            iabHelper.launchPurchaseFlow(this, identifier, 2002,
                    activityPresenter);
    }

    @OnClick(R.id.new_ad_btn)
    public void newAdBtn() {
        // Without a logged-in user this goes through gotoProfileFragment, which shows the login
        // page.
        if (sharedPref.isUserLoggedIn())
            gotoNewAdvertisementActivity();
        else
            gotoProfileFragment();
    }

    @OnClick(R.id.notification_btn)
    public void notificationClick() {
        changePage(FRAG_MESSAGE_CENTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the billing helper first, so purchase results with request code
        // 2002 are handled whatever else this method does.
        iabHelper.handleActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RC_REQUEST &&
                onReceiveFilterResultListener != null) {
            // Unchecked cast; the extra is expected to be a String to String HashMap.
            HashMap<String, String> filterOptions =
                    (HashMap<String, String>) data.getSerializableExtra("filter_options");
            // An accent icon marks an active filter. A null or empty map restores the
            // plain icon, and the listener still receives that null or empty map.
            if (filterOptions != null && filterOptions.size() != 0)
                sortBtn.setImageResource(R.drawable.ic_filters_accent);
            else
                sortBtn.setImageResource(R.drawable.ic_filters);
            onReceiveFilterResultListener.onReceiveFilterResult(filterOptions);
        }
    }

    /**
     * Pages reached from within other pages pop the back stack; every other page closes the
     * activity instead of returning through earlier tabs. As getFragmentPosition maps the message
     * center and web page fragments to FRAG_MY_ADVERTISEMENTS, those pages take the pop branch
     * too.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(FRAGMENT_HOLDER);
        int position = getFragmentPosition(fragment);
        if (position == FRAG_MY_ADVERTISEMENTS ||
                position == FRAG_MESSAGE_CENTER ||
                position == FRAG_WEB_PAGE ||
                position == FRAG_ACTIVATION) {
            super.onBackPressed();
            // After the pop the container holds the earlier fragment, so the tabs and toolbar are
            // brought in line with it.
            fragment = getSupportFragmentManager().findFragmentById(FRAGMENT_HOLDER);
            position = getFragmentPosition(fragment);
            updateUI(position);
            // The home fragment gets onStart called directly so it reloads its content on return.
            if (position == FRAG_HOME)
                fragments.get(position).onStart();
        } else finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds views right after the layout is set, so later steps can touch views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        createNotificationChannel();
        startLocationUpdaterService();

        // Injection must come before anything uses activityPresenter, sharedPref or iabHelper
        // below.
        DaggerActivityComponent.builder()
                .applicationComponent(DonailandApplication.
                        getApplication(this).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build().inject(this);

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.w("", "getInstanceId failed", task.getException());
                        Log.e("fcm*", "fcm");
                        return;
                    }

                    // Get new Instance ID token
                    String token = task.getResult().getToken();
                    // The token reaches the presenter only on success; a failed request is just
                    // logged.
                    activityPresenter.onPostFcmToken(token);
                    FirebaseMessaging.getInstance().subscribeToTopic(FIREBASE_TOPIC);
                });

        try {
            // Inventory is queried only after setup succeeds; the presenter receives the result. A
            // SecurityException from setup is logged and billing stays unset.
            iabHelper.startSetup(result -> {
                if (!result.isSuccess()) {
                    Timber.d("Problem setting up In-app Billing: " + result);
                } else iabHelper.queryInventoryAsync(activityPresenter);
            });
        } catch (SecurityException e) {
            Timber.d(e);
        }

        // Fetched before setupUI, so fragments that ask for a location find the manager in place.
        locationManager = (LocationManager) getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);

        // Order matters: setupUI creates the fragments and commits home, the presenter starts, the
        // guide runs, the cleanup job is scheduled, and only then is a launching link forwarded.
        setupUI();
        activityPresenter.onCreate();
        showGuide();
        scheduleDatabaseCleanUpAlarm();
        handleIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        // Dispose errors are logged and ignored, and the field is cleared whether or not they
        // occur.
        if (iabHelper != null) {
            try {
                iabHelper.dispose();
            } catch (IllegalArgumentException e) {
                Timber.d(e);
            }
        }
        iabHelper = null;
        activityPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returns false in every case, so the editor keeps its default handling of the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSubmitSearchButtonClick();
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a link that arrives while the activity already exists take the same forwarding path
        // as one that launched it.
        handleIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks the granted state directly instead of reading grantResults; proceeds when
        // either location permission is held.
        if (requestCode == 6 && grantResults.length > 0) {
            if ((ContextCompat.checkSelfPermission(this, locationPermissions[0]) != PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(this, locationPermissions[1]) != PackageManager.PERMISSION_GRANTED))
                return;
            // Without a stored callback the service is not restarted here.
            if (onLocationPermissionGranted != null) {
                onLocationPermissionGranted.onLocationPermissionGranted();
                startLocationUpdaterService();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        activityPresenter.onStart();
    }

    @OnClick(R.id.search_btn_submit)
    public void onSubmitSearchButtonClick() {
        hideKeyboard();
        // Submits at once with whatever text is present, empty included, with no debounce.
        searchListener.onSearchSubmit(searchEt.getText().toString());
    }

    @Override
    public void performLogout() {
        activityPresenter.performLogout();
    }

    @Override
    public void refreshMyAdvertisements() {
        // Calls onStart directly on the visible fragment so My Advertisements reloads; other pages
        // are left alone.
        if (getSupportFragmentManager().findFragmentById(FRAGMENT_HOLDER) instanceof FragmentMyAdvertisements)
            getSupportFragmentManager().findFragmentById(FRAGMENT_HOLDER).onStart();
    }

    public void scheduleDatabaseCleanUpAlarm() {
        // The period is 60 in the time unit DatabaseCleanUpWorker.MESSAGE_LIFE_SPAN_TU.
        PeriodicWorkRequest pr = new PeriodicWorkRequest.Builder(DatabaseCleanUpWorker.class, 60L, DatabaseCleanUpWorker.MESSAGE_LIFE_SPAN_TU).build();

        // KEEP leaves an already queued job with this name in place, so each onCreate does not
        // reset its schedule.
        WorkManager.getInstance().enqueueUniquePeriodicWork(
                DATABASE_CLEAN_UP_WORKER,
                ExistingPeriodicWorkPolicy.KEEP,
                pr);
    }

    /**
     * Mirror of deselectItemAt with the filled or accent icons; non-tab positions are ignored.
     */
    public void selectItemAt(int position) {
        switch (position) {
            case FRAG_HOME:
                homeBtn.setImageResource(R.drawable.ic_homesolid);
                break;
            case FRAG_VITRINE:
                vitrineBtn.setImageResource(R.drawable.ic_vitrine_selected);
                break;
            case FRAG_FAVORITE:
                bookmarkBtn.setImageResource(R.drawable.ic_bookmarksolid);
                break;
            case FRAG_PROFILE:
                profileBtn.setImageResource(R.drawable.ic_profile_red);
                break;
            default:
                break;
        }
    }

    @Override
    public void setNotificationCount(int count) {
        // The text is set even for zero or negative counts, but the badge shows only for counts
        // above zero.
        notificationBadge.setText(String.valueOf(count));
        if (count > 0)
            notificationBadge.setVisibility(View.VISIBLE);
        else
            notificationBadge.setVisibility(View.GONE);
    }

    @Override
    public void setOnReceiveFilterResultListener(OnReceiveFilterResultListener listener) {
        onReceiveFilterResultListener = listener;
        // Showing the sort button is tied to having a listener; updateUI hides it again on the
        // next page change.
        sortBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPageTitle(String title, int iconId) {
        // Replaces the default bar until bringUpDefaultToolbar runs on the next page change.
        defaultToolbar.setVisibility(View.GONE);
        secondaryToolbar.setVisibility(View.VISIBLE);
        pageTitle.setText(title);
        pageIco.setImageResource(iconId);
    }

    @Override
    public void setPaymentLoadingEnabled(boolean enabled) {
        paymentPb.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSearchBoxVisible(boolean visible) {
        // Despite its name, cx is passed as the center's y coordinate: halfway between the box's
        // top and bottom, with x fixed at the left edge 0.
        int cx = (searchBox.getTop() + searchBox.getBottom()) / 2;
        // The radius is the box's diagonal, enough to cover it from the left edge; for a 300 by 40
        // box it is sqrt(90000 + 1600), about 302.7.
        float radius = (float) Math.sqrt(Math.pow(searchBox.getHeight(), 2) + Math.pow(searchBox.getWidth(), 2));
        Animator va;
        if (visible) {
            // The holder must be visible before the reveal starts, and the box is cleared and
            // focused so typing starts fresh.
            revealFrameLayout.setVisibility(View.VISIBLE);
            searchEt.setText("");
            searchEt.requestFocus();
            showKeyboard();
            va = ViewAnimationUtils.createCircularReveal(searchBox, 0, cx, 0, radius);
            va.setInterpolator(new AccelerateDecelerateInterpolator());
        } else {
            hideKeyboard();
            // Shrinks from the full radius to zero; the holder is hidden only when the animation
            // ends, so the shrink stays visible.
            va = ViewAnimationUtils.createCircularReveal(searchBox, 0, cx, radius, 0);
            va.setInterpolator(new AccelerateDecelerateInterpolator());
            va.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    Timber.d("animation holder is gone");
                    revealFrameLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }

        // Both directions run for 300 ms.
        va.setDuration(300);
        va.start();
    }

    @Override
    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
        // Like the sort button, the search button shows only while a listener is registered.
        searchBtn.setVisibility(View.VISIBLE);
    }

    /**
     * The add order sets each fragment's index and must stay in step with the FRAG_ constants.
     */
    public void setupFragments() {
        fragments.add(new FragmentHome());
        fragments.add(new FragmentVitrine());
        fragments.add(new FragmentFavorite());
        fragments.add(new FragmentProfile());
        fragments.add(new FragmentLogin());
        fragments.add(new FragmentActivation());
        fragments.add(new FragmentRegisterUserInfo());
        fragments.add(new FragmentMyAdvertisements());
        fragments.add(new FragmentMessageCenter());
        fragments.add(new FragmentWebPage());
        // Commits the home page, which matches the initial selectedItem of FRAG_HOME.
        changeFragment(FRAG_HOME);
    }

    public void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Targets the search field, which setSearchBoxVisible focuses just before this call.
        if (inputMethodManager != null)
            inputMethodManager.showSoftInput(searchEt, 0);
    }

    public void showListFeatures() {
        sortBtn.setVisibility(View.VISIBLE);
        searchBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void startBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The URL is parsed unchanged, so it must be a complete URI for an app to take the view
        // intent.
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void startCallActivity(String number) {
        // The string is parsed unchanged, so any scheme must already be in it.
        startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse(number)));
    }

    @Override
    public void startEmailActivity(String email) {
        // Parsed unchanged, so the string must already carry the scheme the send-to intent needs.
        startActivity(new Intent(Intent.ACTION_SENDTO,
                Uri.parse(email)));
    }

    @Override
    public void startIntent(Intent intent) {
        PackageManager packageManager = getPackageManager();
        // Starts the intent only when some activity can handle it; otherwise the call does nothing
        // and reports nothing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent);
        }
    }
}
