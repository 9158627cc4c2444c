/*
 * Runs a five-step wizard for creating an advertisement. onCreate builds the step fragments once,
 * and gotoPage swaps them into one container, pushing each swap onto the back stack; back
 * navigation pops that stack and steps currentItem down to match. Step fragments control the
 * activity through ActivityNewAdvertisementInterface, registering listeners that it calls when
 * next is pressed, a location comes back or a cropped photo is ready. They also share one
 * Advertisement and one image Uri list held here. Importing a photo first checks permissions, then
 * offers camera or gallery, and sends either through a square crop before the listener gets it.
 */
package com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerActivityComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Modules.ActivityModule;
import com.selranex.donailand.Network.AppService;
import com.selranex.donailand.R;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.Activities.CameraActivity.CameraActivity;
import com.selranex.donailand.ViewPresenter.Activities.LocationPicker.ActivityLocationPicker;
import com.selranex.donailand.ViewPresenter.Dialog.DialogPhotoPicker;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFive.FragmentLevelFive;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFour.FragmentLevelFour;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelOne.FragmentLevelOne;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelThree.FragmentLevelThree;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelTwo.FragmentLevelTwo;
import com.selranex.donailand.ViewPresenter.MVP.LevelChangeListener;
import com.selranex.donailand.ViewPresenter.MVP.OnChooseLocationListener;
import com.selranex.donailand.ViewPresenter.MVP.OnImportPhotoListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ActivityNewAdvertisement extends AppCompatActivity implements ActivityNewAdvertisementInterface , DialogPhotoPicker.OnClickListener {

    /**
     * Filled by the Dagger component built in onCreate.
     */
    @Inject
    AppService appService;
    @Inject
    SharedPref sharedPref;

    /**
     * Bound by ButterKnife.bind in onCreate, so these are null until that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.level_progress)
    RoundCornerProgressBar levelProgress;
    @BindView(R.id.level_tv)
    TextView levelTv;
    @BindView(R.id.next_btn)
    RelativeLayout nextBtn;
    @BindView(R.id.toolbar_next_btn)
    ConstraintLayout toolbarNextBtn;
    @BindView(R.id.next_btn_txt)
    TextView nextTv;
    @BindView(R.id.toolbar_next_btn_txt)
    TextView toolbarNextTv;
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.close_btn)
    ImageButton closeBtn;


    /**
     * Container whose content gotoPage replaces on every step change.
     */
    private final int FRAGMENT_HOLDER = R.id.fragment_holder;
    /**
     * Step fragments indexed 0 to 4, created once in onCreate, so returning to a step reuses the
     * same instance.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Registered by the step on screen; nextBtn does nothing while this is null.
     */
    private LevelChangeListener levelChangeListener;
    private OnChooseLocationListener onChooseLocationListener;
    private OnImportPhotoListener onImportPhotoListener;
    /**
     * Index into fragments of the visible step; gotoPage sets it and onBackPressed decrements it.
     */
    private int currentItem = 0;
    /**
     * A single instance that every step reads and fills through getAdvertisement.
     */
    private Advertisement advertisement = new Advertisement();
    /**
     * Stays null until a step calls setImageUris.
     */
    private List<Uri> listOfSelectedImages = null;
    /**
     * File Uri from onCameraClick, kept so the request-code-7 result can crop that file.
     */
    private Uri photoUri;
    /**
     * While false, onBackPressed ignores the press, and so does the back button.
     */
    private boolean enableNavigation = true;
    /**
     * importPhoto needs all three granted before it shows the picker, and it asks for them
     * together.
     */
    private String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    // OnCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks views up in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_advertisement);
        ButterKnife.bind(this);
        Timber.d("OnCreate()");

        // Injecting members
        DaggerActivityComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(this).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);


        // Load fragments
        fragments.add(new FragmentLevelOne());
        fragments.add(new FragmentLevelTwo());
        fragments.add(new FragmentLevelThree());
        fragments.add(new FragmentLevelFour());
        fragments.add(new FragmentLevelFive());

        // Shows step 0; the first step also goes on the back stack, but onBackPressed finishes at
        // index 0 instead of popping it.
        gotoPage(currentItem);
    }


    /**
     * Request code 4 is what onRequestPermissionsResult checks before it resumes the photo import.
     */
    private void askForPermission(String[] permissions) {
        ActivityCompat.requestPermissions(this, permissions, 4);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The fragments' own requests are handed on to them.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as from an interrupted request, is ignored, and a single
        // denial returns without asking again.
        if (requestCode == 4 && grantResults.length > 0) {
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED)
                    return;
            }
            // With everything granted, importPhoto runs again, passes its check and opens the
            // picker dialog.
            importPhoto();
        }
    }

    @OnClick({R.id.next_btn, R.id.toolbar_next_btn})
    public void nextBtn() {
        // Both next buttons land here; the enabled checks block clicks while updateUI has disabled
        // them on the last step.
        if (levelChangeListener != null && nextBtn.isEnabled() && toolbarNextBtn.isEnabled())
            levelChangeListener.onNext();
    }

    @OnClick(R.id.back_btn)
    public void onBackButtonClick() {
        // Goes through onBackPressed so the enableNavigation and step-index rules still apply.
        if (backBtn.isEnabled())
            onBackPressed();
    }

    @OnClick(R.id.close_btn)
    public void onCloseButtonClick() {
        if (closeBtn.isEnabled())
            finish();
    }

    @Override
    public void onBackPressed() {
        // When navigation is disabled, the press is swallowed entirely.
        if (enableNavigation) {
            if (currentItem == 0)
                finish();
            else {
                // super pops the latest fragment transaction, bringing back the previous step, and
                // currentItem then follows, for example from 2 to 1.
                super.onBackPressed();
                currentItem--;

                updateUI(currentItem);
            }
        }
    }

    private void startCropActivity(Uri uri) {
        // Opens the crop screen with a fixed 1:1 ratio and a starting rotation read from the file
        // at the Uri's path; its result returns under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri)
                .setCropMenuCropButtonTitle(getString(R.string.confirm))
                .setCropMenuCropButtonIcon(R.drawable.ic_tick_accent)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1, 1)
                .setInitialRotation(Extra.getImageOrientation(
                        uri.getPath()))
                .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result for any request is dropped, so no listener hears about it.
        if (resultCode != RESULT_OK) return;
        // Code 3 is the gallery pick from onGalleryClick; the chosen content Uri goes to cropping.
        if (requestCode == 3) {
            Uri uri = data.getData();
            startCropActivity(uri);
        }
        // Code 7 is the camera screen; the Uri kept in photoUri is cropped rather than anything in
        // the returned intent.
        if (requestCode == 7) {
            startCropActivity(photoUri);
        }
        // The cropped image's Uri goes to whichever step registered the photo listener.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (onImportPhotoListener == null)
                Timber.d("onImportPhotoListener == null");
            else
                onImportPhotoListener.photoResult(result.getUri());

        }

        // Code 5 is the location picker; a missing extra defaults to 0, and both values are passed
        // on as strings.
        if (requestCode == 5) {
            if (onChooseLocationListener != null) {
                double latitude = data.getDoubleExtra("latitude", 0);
                double longitude = data.getDoubleExtra("longitude", 0);

                onChooseLocationListener.onChooseLocationListener(String.valueOf(latitude), String.valueOf(longitude));
            }
        }
    }

    /* Private Functions */
    private void updateUI(int currentItem) {
        // Steps 0 to 2 share one label and step 3 has another. Step 4 disables and hides both next
        // buttons and hides back and close; nothing here turns next back on, and only
        // creatingAdvertisementFinished does.
        if (currentItem < 3) {
            nextTv.setText("\u0627\u062f\u0627\u0645\u0647");
            toolbarNextTv.setText("\u0627\u062f\u0627\u0645\u0647");
        }
        if (currentItem == 3) {
            nextTv.setText("\u0627\u0631\u0633\u0627\u0644");
            toolbarNextTv.setText("\u0627\u0631\u0633\u0627\u0644");
        }
        if (currentItem == 4) {
            nextBtn.setEnabled(false);
            nextBtn.setVisibility(View.INVISIBLE);
            toolbarNextBtn.setEnabled(false);
            toolbarNextBtn.setVisibility(View.INVISIBLE);
            backBtn.setVisibility(View.GONE);
            closeBtn.setVisibility(View.GONE);
        }
    }

    /* Interface Functions */
    @Override
    public void setLevelProgress(float progress) {
        levelProgress.setProgress(progress);
    }

    @Override
    public void setLevelText(String text) {
        levelTv.setText(text);
    }

    @Override
    public void gotoPage(int item) {
        // currentItem is set before the transaction, and an index outside 0 to 4 throws in
        // fragments.get.
        currentItem = item;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(FRAGMENT_HOLDER, fragments.get(item));
        // Every step is pushed onto the back stack, and onBackPressed relies on this to restore
        // the previous step.
        transaction.addToBackStack(null);
        transaction.commit();
        updateUI(item);
    }


    @Override
    public void setOnLevelChangeListener(LevelChangeListener levelChangeListener) {
        this.levelChangeListener = levelChangeListener;
    }

    @Override
    public Advertisement getAdvertisement() {
        return this.advertisement;
    }

    @Override
    public void chooseLocation(OnChooseLocationListener onChooseLocationListener) {
        // The listener is stored before launching so the code-5 result can reach it; a later call
        // replaces it.
        this.onChooseLocationListener = onChooseLocationListener;

        Intent mapIntent = new Intent(this, ActivityLocationPicker.class);
        startActivityForResult(mapIntent, 5);
    }

    @Override
    public void setOnImportPhotoListener(OnImportPhotoListener onImportPhotoListener) {
        this.onImportPhotoListener = onImportPhotoListener;
    }

    @Override
    public void importPhoto() {
        // Any single missing permission triggers a request for all three, and the grant callback
        // calls this method again.
        boolean result = true;
        for (String permission : storagePermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                result = false;
                break;
            }
        }
        if (!result) {
            askForPermission(storagePermissions);
            return;
        }

        // Without a listener the crop result would have nowhere to go, so the picker is not shown.
        if (onImportPhotoListener == null)
            return;

        new DialogPhotoPicker(this).setOnClickListener(this).show();
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void creatingAdvertisementFinished() {
        // Brings back and enables both next buttons that updateUI hid on step 4, and gives them a
        // new label.
        nextBtn.setEnabled(true);
        nextBtn.setVisibility(View.VISIBLE);
        toolbarNextBtn.setEnabled(true);
        toolbarNextBtn.setVisibility(View.VISIBLE);
        nextTv.setText("\u0628\u0633\u062a\u0646");
        toolbarNextTv.setText("\u0628\u0633\u062a\u0646");
    }

    @Override
    public void setImageUris(List<Uri> imageUris) {
        // Keeps the list as given, with no copy.
        listOfSelectedImages = imageUris;
    }

    @Override
    public List<Uri> getImageUris() {
        return listOfSelectedImages;
    }

    @Override
    public void setEnableNavigation(boolean enable) {
        this.enableNavigation = enable;
    }

    @Override
    public void onCameraClick() {
        Intent intent = new Intent(ActivityNewAdvertisement.this, CameraActivity.class);
        File photoFile = null;
        try {
            // If creating the file throws, photoUri keeps its old value and the camera is not
            // launched.
            photoFile = Extra.createImageFile(ActivityNewAdvertisement.this);
            photoUri = Uri.fromFile(photoFile);
            intent.setData(photoUri);
            // The file Uri travels as the intent data, and request code 7 routes the result back
            // to cropping.
            startActivityForResult(intent, 7);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onGalleryClick() {
        // The gallery result comes back under request code 3.
        startActivityForResult(
                new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 3);
    }


    // OnStart
    @Override
    protected void onStart() {
        super.onStart();
        Timber.d("onStart()");
    }

    // OnResume
    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("onResume()");
    }

    // OnStop
    @Override
    protected void onStop() {
        super.onStop();
        Timber.d("onStop()");
    }

    // OnDestroy
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy()");
    }

}
