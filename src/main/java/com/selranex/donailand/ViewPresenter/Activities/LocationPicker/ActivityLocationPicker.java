/*
 * Shows a Google map for picking a point and returns the map centre to the caller as result
 * extras. onStart requests the map asynchronously. onMapReady stores it, centres the camera on a
 * fixed starting coordinate and turns on the my-location layer when both location permissions are
 * granted, or requests them otherwise; it also pads the map for the status bar. The my-location
 * button first checks that GPS is on and offers the system location settings if it is not. Confirm
 * returns the camera target as "latitude" and "longitude", and cancel closes without setting a
 * result.
 */
package com.selranex.donailand.ViewPresenter.Activities.LocationPicker;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Dialog.DialogYesNo;

public class ActivityLocationPicker extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener {

    /**
     * Null until onMapReady runs, and confirm ignores clicks before then.
     */
    private GoogleMap       mMap;

    /**
     * Starting camera centre, applied at zoom 10 on every onMapReady.
     */
    public static final double INIT_LAT = 35.699149;
    public static final double INIT_LNG = 51.387180;

    private double lat = 0.0;
    private double lng = 0.0;

    @BindView(R.id.confirm_btn)         Button confirmBtn;
    @BindView(R.id.cancel_btn)          Button cancelBtn;

    /**
     * Both must be granted before the my-location layer is enabled.
     */
    private String [] requiredPermission = new String[] { ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION };

    private void askForPermission() {

        // Request code 1 is the value onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(this, requiredPermission, 1);

    }

    private boolean enableMyLocation() {

        // Returns false at the first permission not granted and leaves the layer off.
        // setMyLocationEnabled is reached only when every listed permission is held.
        for(String p : requiredPermission) {

            if(ContextCompat.checkSelfPermission(this, p) != PERMISSION_GRANTED)
                return false;

        }

        mMap.setMyLocationEnabled(true);

        return true;

    }

    /**
     * Prompt the user to enable GPS location
     */
    public void displayPromptForEnablingGPS() {

        new DialogYesNo(this)
                .setMessage(getString(R.string.do_you_want_enable_gps))
                .setIconResource(R.drawable.ic_gps)
                .setActionToHighlight(DialogYesNo.Action.YES)
                .onYesClick(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(ACTION_LOCATION_SOURCE_SETTINGS));
                    }

                }).show();

    }

    @OnClick(R.id.cancel_btn)
    public void onCancelButtonClick() {

        // No setResult call here, so the caller receives the default cancelled result.
        finish();

    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmButtonClick() {

        if(mMap == null)
            return;

        // The camera target is the centre of the map area inside the padding set in onMapReady,
        // which is the point the user has panned under.
        LatLng latLng = mMap.getCameraPosition().target;

        Intent intent = new Intent();

        intent.putExtra("latitude", latLng.latitude);
        intent.putExtra("longitude", latLng.longitude);

        setResult(RESULT_OK, intent);

        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_location_picker);

        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();

        if(extras  != null) {

            lat = extras.getDouble("latitude", 0);
            lng = extras.getDouble("longitude", 0);

        }

    }

    @Override
    protected void onStart() {

        super.onStart();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        // Runs on every start, so each return to this screen, such as from the GPS settings
        // screen, calls onMapReady again and moves the camera back to the starting point.
        mapFragment.getMapAsync(this);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;

        LatLng latLng = new LatLng(INIT_LAT, INIT_LNG);

        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
        mMap.setOnMyLocationButtonClickListener(this);

        if(!enableMyLocation())
            askForPermission();

        // Padding is 8dp on each side plus the status-bar height at the top and bottom. For
        // example, with 8dp = 24px and a 72px status bar, the top and bottom are 96px and the
        // sides 24px. Equal top and bottom padding keeps the camera target at the vertical middle.
        int offset          = Extra.dipsToPixels(getApplicationContext(), 8);
        int statusBarHeight = Extra.getStatusBarHeight(getApplicationContext());

        mMap.setPadding(offset, offset + statusBarHeight, offset, offset + statusBarHeight);

    }

    @Override
    public boolean onMyLocationButtonClick() {

        boolean ok = false;

        LocationManager mgr = (LocationManager) getSystemService(LOCATION_SERVICE);

        if (mgr == null || !mgr.isProviderEnabled(LocationManager.GPS_PROVIDER))
            displayPromptForEnablingGPS();
        else
            ok = true;

        // Returning true consumes the click, so the map does not move to the user's location while
        // GPS is off. With GPS on it returns false, and the default camera move happens.
        return !ok;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults is not read. enableMyLocation re-checks each permission itself, and a
        // refusal is not asked again.
        if(requestCode == 1)
            enableMyLocation();

    }

}
