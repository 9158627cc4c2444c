/*
 * Shows advertisements both as a horizontally snapping card list and as map markers, and keeps the
 * highlighted marker in step with the card the list settles on. The presenter pushes data through
 * setAdvertisements, addAdvertisements and clearAdvertisementList, and each of these updates the
 * adapter and the marker list together. Markers are created only once the map exists, and
 * onMapReady catches up on cards that arrived first. Tapping a marker scrolls the list to its
 * card, and letting the list come to rest highlights the snapped card's marker. When the presenter
 * reports a further page, a scroll listener requests it once the last card is visible, counting
 * pages in currentPage.
 */
package com.selranex.donailand.ViewPresenter.Activities.AdvertisementOnMap;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerActivityComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Extra.LinearSpaceDecoration;
import com.selranex.donailand.Extra.RtlGridLayoutManager;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Modules.ActivityModule;
import com.selranex.donailand.R;
import com.selranex.donailand.Services.ServiceLocationUpdater;
import com.selranex.donailand.ViewPresenter.Activities.Advertisement.ActivityAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.LocationPicker.ActivityLocationPicker;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;
import com.selranex.donailand.ViewPresenter.Dialog.DialogYesNo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Map screen with a snapping horizontal card list and one marker per card. Once the map is ready,
 * a marker's index in markers always equals its card's adapter position, so any change to one list
 * must be mirrored in the other.
 */
public class ActivityAdvertisementOnMap extends AppCompatActivity
        implements OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener, ActivityAdvertisementOnMapInterface, GoogleMap.OnMarkerClickListener, AdapterAdvertisement.OnAdvertisementClickListener {

    /**
     * Views bound by ButterKnife.bind in onCreate; they stay null until that call.
     */
    @BindView(R.id.parent_layout)
    ConstraintLayout parent;
    @BindView(R.id.advertisement_rv)
    RecyclerView advertisementRv;
    @BindView(R.id.advertisement_pb)
    ProgressBar advertisementPb;
    /**
     * Supplied by the Dagger component built in onCreate; setupUI and presenter.onCreate use
     * these, so injection has to come before them.
     */
    @Inject
    ActivityAdvertisementOnMapPresenter presenter;
    @Inject
    AdapterAdvertisement adapter;
    @Inject
    RtlGridLayoutManager layoutManager;
    @Inject
    SnapHelper snapHelper;

    /**
     * Null until onMapReady. addMarkers checks for this, and selectMarker only reaches the map
     * when markers is non-empty, which addMarkers allows only after the map exists.
     */
    private GoogleMap map;

    /**
     * Checked as a pair: enableMyLocation and getCurrentLocation give up if either permission is
     * not granted.
     */
    private String[] requiredPermission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Kept in the same order as the adapter's items; selectMarker replaces entries in place so the
     * order survives highlighting.
     */
    private List<Marker> markers = new ArrayList<>();

    private static final float LOCATION_DISTANCE = 10f;
    private static final int LOCATION_INTERVAL = 10000;

    /**
     * Position of the highlighted marker; clearAdvertisementList resets it to 0 so the first card
     * is highlighted after a reload.
     */
    private int selectedIndex = 0;

    /**
     * Last page requested. It starts at 1 because the first download sends no page parameter, and
     * scrollListener increments before requesting, so the first extra request asks for page 2.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement_on_map);

        // Binding comes before injection and setupUI so that advertisementRv and the other views
        // are non-null when they are configured.
        ButterKnife.bind(this);

        // Builds the activity component on top of the application's component and injects
        // presenter, adapter, layoutManager and snapHelper into this activity.
        DaggerActivityComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(this).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        // The list is configured before the presenter can push any data into it.
        setupUI();

        presenter.onCreate();

    }

    @Override
    protected void onStart() {
        super.onStart();

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);

        // The map is requested before the download starts, and either may finish first; this is
        // why addMarkers skips a missing map and onMapReady adds markers for cards already loaded.
        // presenter.onStart clears the list and reloads the first page on every start.
        presenter.onStart();

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;

        LatLng tehran = new LatLng(ActivityLocationPicker.INIT_LAT, ActivityLocationPicker.INIT_LNG);
        // Starts at zoom 10 over the location picker's initial coordinates; selectMarker later
        // pans to the highlighted marker without changing zoom.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(tehran, 10));

        map.setOnMarkerClickListener(this);
        map.setOnMyLocationButtonClickListener(this);

        // Advertisements that arrived before the map get their markers now.
        if (markers.isEmpty()) {
            addMarkers(adapter.getAdvertisements());
            // Re-applies the highlight at selectedIndex, normally 0, now that markers exist;
            // selectMarker ignores the call when there are no advertisements.
            selectMarker(selectedIndex);
        }

        // If either permission is missing, a request is made, and onRequestPermissionsResult calls
        // enableMyLocation again with the outcome.
        if (!enableMyLocation()) {
            askForPermission();
        }

        // set map padding
        int margin = Extra.dipsToPixels(getApplicationContext(), 8);
        // Top and bottom padding add the status bar height to the 8dp margin, while the sides get
        // only the margin; for example, a 24px status bar at 3x density gives 24 + 24 = 48px.
        int statusbar = Extra.getStatusBarHeight(getApplicationContext());
        map.setPadding(margin, statusbar + margin, margin, statusbar + margin);

    }

    /**
     * Appends one small marker per advertisement in list order, so marker positions line up with
     * cards appended to the adapter. Coordinates are parsed from the advertisement's string
     * fields, and Double.parseDouble throws NumberFormatException on a non-numeric value.
     */
    private void addMarkers(List<Advertisement> advertisementList) {
        // Until the map is ready, onMapReady adds the markers.
        if (map == null)
            return;
        for (Advertisement advertisement : advertisementList) {
            LatLng latLng = new LatLng(Double.parseDouble(advertisement.getLat()), Double.parseDouble(advertisement.getLong()));
            MarkerOptions options = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(resizeMarker(R.drawable.mapmarker_v2, true)));
            markers.add(map.addMarker(options));
        }
    }

    /**
     * Request code 1 is the value onRequestPermissionsResult matches on.
     */
    private void askForPermission() {
        ActivityCompat.requestPermissions(this, requiredPermission, 1);
    }

    /**
     * Turns on the my-location layer and returns true only when every entry in requiredPermission
     * is granted, otherwise returns false and leaves the map unchanged. The map must already be
     * non-null.
     */
    private boolean enableMyLocation() {

        for (String aRequiredPermission : requiredPermission) {
            if (ContextCompat.checkSelfPermission(this, aRequiredPermission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        map.setMyLocationEnabled(true);
        map.setOnMyLocationButtonClickListener(this);
        return true;
    }

    // region ******************************************* map utilities **************************************************

    @Override
    public boolean onMyLocationButtonClick() {
        // Returning false lets the map run its default centre-on-my-location behaviour. When there
        // is no LocationManager or GPS is off, the click is consumed and the user is asked to open
        // location settings instead.
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        } else {
            displayPromptForEnablingGPS();
            return true;
        }
    }

    /**
     * Only the yes action is attached: it opens the system location source settings and then
     * dismisses the dialog.
     */
    public void displayPromptForEnablingGPS() {
        final DialogYesNo dialog = new DialogYesNo(this);
        dialog.setMessage(getString(R.string.do_you_want_enable_gps))
                .setIconResource(R.drawable.ic_gps)
                .setActionToHighlight(DialogYesNo.Action.YES)
                .onYesClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        dialog.dismiss();
                    }
                }).show();

    }


    /**
     * Scales a drawable to a fixed marker size, converted to pixels for this screen: 30x40dp for
     * normal markers and 45x60dp for the highlighted one. The resource must be a BitmapDrawable,
     * or the cast throws ClassCastException.
     */
    private Bitmap resizeMarker(int resourceId, boolean isSmall) {

        int height = Extra.dipsToPixels(this, isSmall ? 40 : 60);
        int width = Extra.dipsToPixels(this, isSmall ? 30 : 45);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(resourceId);
        Bitmap b = bitmapDrawable.getBitmap();
        return Bitmap.createScaledBitmap(b, width, height, false);
    }
    // endregion

    private void selectMarker(int index) {
        // Out-of-range indexes, including -1 and any index into an empty list, are ignored. The
        // old highlight is removed and re-added small at the same slot, then the new index is
        // re-added large the same way, so list positions never shift. For example, moving from 0
        // to 2 rebuilds markers[0] small, rebuilds markers[2] large and pans to markers[2]. The
        // old selectedIndex is used unchecked, which holds because clearAdvertisementList resets
        // it to 0 whenever markers is emptied.
        if (index > markers.size() - 1 || index < 0)
            return;
        LatLng latLng = markers.get(selectedIndex).getPosition();
        markers.get(selectedIndex).remove();
        markers.set(selectedIndex, map.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(resizeMarker(R.drawable.mapmarker_v2, true)))));
        // Updated between the two swaps so that the large marker goes to the new index; selecting
        // the current index again simply rebuilds it large.
        selectedIndex = index;
        latLng = markers.get(index).getPosition();
        markers.get(index).remove();
        markers.set(index, map.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(resizeMarker(R.drawable.mapmarker_v1, false)))));
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only askForPermission's request; enableMyLocation re-checks the grant and does
        // nothing when permission is still denied.
        if (requestCode == 1) {
            enableMyLocation();
        }
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        // selectMarker swaps marker objects, so the lookup is made against the current contents of
        // markers; the resulting index is also the card's adapter position.
        int index = markers.indexOf(marker);
        advertisementRv.smoothScrollToPosition(index);
        selectMarker(index);

        // Returning true suppresses the map's default marker handling, so the info window does not
        // open; selectMarker makes the camera move instead.
        return true;
    }

    /**
     * Sizes each card to the window width minus three 16dp margins; for example, a 1080px window
     * at 3x density gives 1080 - 96 - 48 = 936px. It also wires the adapter, spacing and snapping,
     * and highlights the snapped card's marker each time scrolling stops.
     */
    private void setupUI() {

        int margin = Extra.dipsToPixels(this, 16);

        int width = Extra.getWindowWidth(this) - 2 * margin - margin;

        adapter.setItemWidth(width);
        adapter.setDarkerBackground(true);
        adapter.setOnAdvertisementClickListener(this);

        advertisementRv.setLayoutManager(layoutManager);
        advertisementRv.setAdapter(adapter);

        advertisementRv.addItemDecoration(new LinearSpaceDecoration(margin, 0));
        snapHelper.attachToRecyclerView(advertisementRv);

        advertisementRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // highlight the marker of the card the list snapped to
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper.findSnapView(layoutManager);
                    int index = layoutManager.getPosition(centerView);

                    selectMarker(index);
                }
            }
        });
    }

    @Override
    public void showMessage(String message, String actionLabel, View.OnClickListener listener) {
        // Long snackbar shown on the root layout; the presenter passes a retry action here when a
        // load fails.
        Extra.showSnackbar(parent, Snackbar.LENGTH_LONG, message, actionLabel, listener);

    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Uses GONE rather than INVISIBLE. isRefreshing reads this visibility back, so the
        // progress bar also serves as the loading flag.
        advertisementPb.setVisibility(isRefreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLoadedAdvertisementsCount() {
        // Counts the cards in the adapter; the presenter uses it to decide whether to show the
        // progress bar.
        return adapter.getItemCount();
    }

    @Override
    public void setAdvertisements(List<Advertisement> advertisements) {
        adapter.setAdvertisements(advertisements);

        // Markers are appended rather than replaced, so clearAdvertisementList must run first for
        // markers to stay aligned with the adapter.
        addMarkers(advertisements);

        selectMarker(selectedIndex);
    }

    @Override
    public void clearAdvertisementList() {
        // Resets all shared state together: cards, marker references, the markers drawn on the
        // map, the highlight and the page counter. Before the map exists, only the list is reset.
        adapter.clearData();

        markers = new ArrayList<>();
        if (map != null)
            map.clear();

        selectedIndex = 0;
        currentPage = 1;
    }

    @Override
    public void addAdvertisements(List<Advertisement> advertisements) {

        // Only the first batch into an empty list sets the highlight at selectedIndex, which is 0
        // after a clear; later pages append cards and markers and leave the current highlight
        // alone.
        if (adapter.getItemCount() == 0) {
            adapter.addAdvertisement(advertisements);
            addMarkers(advertisements);
            selectMarker(selectedIndex);
        } else {
            adapter.addAdvertisement(advertisements);
            addMarkers(advertisements);
        }
    }

    @Override
    public boolean isRefreshing() {
        return advertisementPb.getVisibility() == View.VISIBLE;
    }

    public void gotoAdvertisementActivity(int advertisementId) {
        Intent intent = new Intent(this, ActivityAdvertisement.class);
        // The detail screen receives the id under the advertisement_id extra.
        intent.putExtra("advertisement_id", advertisementId);
        startActivity(intent);
    }

    @Override
    public Location getCurrentLocation() {

        // Returns null when either permission is missing, otherwise the last location recorded by
        // ServiceLocationUpdater; the presenter adds lat and long parameters only for a non-null
        // result.
        for (String aRequiredPermission : requiredPermission) {
            if (ContextCompat.checkSelfPermission(this, aRequiredPermission)
                    != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        return ServiceLocationUpdater.getLastLocationUpdate(this);
    }

    @Override
    public void onAdvertisementClick(Advertisement advertisement, int index) {
        // The index is not used; a card tap just opens that advertisement's detail screen.
        gotoAdvertisementActivity(advertisement.getId());
    }

    @Override
    public void setEnableNextPage(boolean value) {
        // Called after each page arrives. Removing the listener stops page requests once the
        // presenter reports there is no next page.
        if (value) {
            advertisementRv.addOnScrollListener(scrollListener);
        } else {
            advertisementRv.removeOnScrollListener(scrollListener);
        }
    }

    /**
     * Requests the next page when the last card becomes visible, unless the progress bar is
     * showing. Each request raises currentPage by one, so after the first page, reaching the end
     * asks for page 2, then 3.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (isRefreshing())
                return;

            if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                currentPage++;
                presenter.downloadAdvertisements(currentPage);
            }
        }
    };
}
