/*
 * Provides the screen for editing an existing advertisement and acts as the view half of a
 * presenter pair. onCreate inflates and binds the layout, injects the presenter, builds the image
 * grid and field listeners, calls presenter.onCreate, and then passes along the Advertisement
 * taken from the launching intent. The presenter fills the form through the set*Text methods,
 * marks bad fields through the set*Error methods, drives the loading indicators and opens the
 * pick-list dialogs. It reads user input back through the getters. Photos go from a permission
 * check to a picker dialog, then to the camera (request 7) or gallery (request 3), then to the
 * cropper, and finally into the image adapter.
 */
package com.selranex.donailand.ViewPresenter.Activities.EditAdvertisement;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerActivityComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Extra.RtlGridLayoutManager;
import com.selranex.donailand.Extra.VerticalGridSpaceDecoration;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Models.Category;
import com.selranex.donailand.Models.City;
import com.selranex.donailand.Models.Image;
import com.selranex.donailand.Models.LocationArea;
import com.selranex.donailand.Modules.ActivityModule;
import com.selranex.donailand.R;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.Activities.CameraActivity.CameraActivity;
import com.selranex.donailand.ViewPresenter.Activities.LocationPicker.ActivityLocationPicker;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterCategoryListView;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterCity;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterImage;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterLocationArea;
import com.selranex.donailand.ViewPresenter.Dialog.DialogPhotoPicker;
import com.selranex.donailand.ViewPresenter.Dialog.DialogYesNo;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import saman.zamani.persiandate.PersianDate;

import timber.log.Timber;

/**
 * Implements the presenter's view interface plus the callbacks for the Persian date picker, field
 * focus changes and the camera/gallery choice dialog, so this one object is the listener for all
 * of them.
 */
public class ActivityEditAdvertisement extends AppCompatActivity
        implements ActivityEditAdvertisementInterface,
        DatePickerDialog.OnDateSetListener,
        View.OnFocusChangeListener, DialogPhotoPicker.OnClickListener {

    /**
     * Filled in by the Dagger component built in onCreate; it is null until that injection has
     * run.
     */
    @Inject
    SharedPref sharedPref;

    /**
     * Receives every lifecycle hook and user action from this screen, and is also registered as
     * the image adapter's click listener in setupUI.
     */
    @Inject
    ActivityEditAdvertisementPresenter presenter;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.parent_layout)
    ConstraintLayout parent;

    @BindView(R.id.map_forground_frame)
    FrameLayout mapForgroundFrame;

    @BindView(R.id.map_message_holder)
    FrameLayout mapMessageHolder;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.close_btn)
    ImageButton closeBtn;

    @BindView(R.id.confirm_btn)
    ImageButton confirmBtn;

    @BindView(R.id.update_pb)
    ProgressBar updatePb;

    @BindView(R.id.title_ed)
    EditText titleEd;

    @BindView(R.id.description_ed)
    EditText descriptionEd;

    @BindView(R.id.price_ed)
    EditText priceEd;

    @BindView(R.id.discount_ed)
    EditText discountEd;

    @BindView(R.id.discount_expire_date_tv)
    TextView discountExpireDateTv;

    @BindView(R.id.clear_discount_expire_date_btn)
    ImageButton clearDiscountExpireDateBtn;

    @BindView(R.id.phone_ed)
    EditText phoneEd;

    @BindView(R.id.link_ed)
    EditText linkEd;

    @BindView(R.id.telegram_ed)
    EditText telegramEd;

    @BindView(R.id.instagram_ed)
    EditText instagramEd;

    @BindView(R.id.address_ed)
    EditText addressEd;

    @BindView(R.id.category_btn)
    RelativeLayout categoryBtn;

    @BindView(R.id.category_tv)
    TextView categoryTv;

    @BindView(R.id.category_progressbar)
    ProgressBar categoryProgressBar;

    @BindView(R.id.category_drop_down_ico)
    ImageView categoryDropDownIco;

    @BindView(R.id.city_btn)
    RelativeLayout cityBtn;

    @BindView(R.id.city_progressbar)
    ProgressBar cityProgressBar;

    @BindView(R.id.city_tv)
    TextView cityTv;

    @BindView(R.id.city_drop_down_ico)
    ImageView cityDropDownIco;

    @BindView(R.id.location_area_btn)
    RelativeLayout locationAreaBtn;

    @BindView(R.id.location_area_tv)
    TextView locationAreaTv;

    @BindView(R.id.location_area_progressbar)
    ProgressBar locationAreaProgressBar;

    @BindView(R.id.location_area_drop_down_ico)
    ImageView locationAreaDropDownIco;

    @BindView(R.id.map_iv)
    ImageView mapIv;

    @BindView(R.id.map_marker)
    ImageView mapMarker;

    @BindView(R.id.map_text)
    TextView mapTv;

    @BindView(R.id.image_title)
    TextView imageTitle;

    @BindView(R.id.image_recycler_view)
    RecyclerView imageRecyclerView;

    /**
     * Kept as a field so setImageLoadingAt and setImageResultAt can look up an image row's view by
     * its adapter position.
     */
    private RtlGridLayoutManager imageLayoutManager;
    /**
     * Holds the grid data. getData() can contain items that are not Uri instances, while
     * getImageUris() is a separate Uri-only list, so adapter positions and Uri-list indexes are
     * two different index spaces.
     */
    private AdapterImage adapterImage;
    /**
     * The chosen discount expiry as "year-MM-dd" in the Persian calendar, or empty when none is
     * set. Only setExpireDateText writes it, and getExpireDate returns it unchanged.
     */
    private String expireDate = "";
    /**
     * File URI created in onCameraClick. The camera result for request 7 is cropped from this
     * field, so it must stay set until onActivityResult runs.
     */
    private Uri photoUri;

    /**
     * importPhoto requires every one of these three permissions to be granted before it shows the
     * picker dialog.
     */
    private String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_advertisement);
        // Must follow setContentView, because binding looks up each @BindView id in the inflated
        // layout.
        ButterKnife.bind(this);

        //inject components
        DaggerActivityComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(this).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build().inject(this);

        // Runs after injection because setupUI hands the injected presenter to the image adapter
        // as its click listener; before injection that reference would still be null.
        setupUI();

        // The presenter is started before it receives the advertisement below.
        presenter.onCreate();

        //get passed data
        Bundle extras = getIntent().getExtras();
        // Without extras, or without an "advertisement" parcel, the presenter never receives an
        // advertisement.
        if (extras != null) {
            Parcelable parcelable = extras.getParcelable("advertisement");
            if (parcelable != null) {
                // The cast assumes the parcel is an Advertisement; any other Parcelable type would
                // throw ClassCastException here.
                Advertisement advertisement = (Advertisement) parcelable;
                presenter.setAdvertisement(advertisement);
            }
        }
    }

    private void askForPermission(String[] permissionName) {
        // Request code 4 is the only code that onRequestPermissionsResult acts on.
        ActivityCompat.requestPermissions(this, permissionName, 4);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only answers to request 4 are handled. An empty grantResults array does nothing, and one
        // denied entry, for example [granted, granted, denied], returns silently. Only when all
        // are granted is importPhoto retried, which now passes its check and opens the dialog.
        if (requestCode == 4) {
            if (grantResults.length > 0) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                this.importPhoto();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is told first, while this activity and its views still exist.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void setMapText(String text) {
        mapTv.setText(text);
    }

    @Override
    public void setTitleError() {
        // Each set*Error method only swaps the field's background to the accent border. The border
        // is replaced later by onFocusChange or by the matching set*Text method when it receives
        // non-empty text.
        titleEd.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void deselectLocationArea() {
        // Restores the placeholder label and the neutral gray background, undoing both
        // setLocationAreaText and setLocationAreaError.
        locationAreaTv.setText(getString(R.string.choose_your_location_area));
        locationAreaBtn.setBackgroundResource(R.drawable.round_gray_v2);
    }

    @Override
    public void setPriceError() {
        priceEd.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setDiscountError() {
        discountEd.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setExpireDateError() {
        discountExpireDateTv.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setDescriptionsError() {
        descriptionEd.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setPhoneError() {
        phoneEd.setBackgroundResource(R.drawable.round_accent_border);
    }


    @Override
    public void setLinkError() {
        linkEd.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setTelegramError() {
        telegramEd.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setInstagramError() {
        instagramEd.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setAddressError() {
        addressEd.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setCategoryError() {
        categoryBtn.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setLocationAreaError() {
        locationAreaBtn.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void importPhoto() {
        // Stops at the first permission that is not granted; one missing permission is enough to
        // trigger a new request.
        boolean permissionGranted = true;
        for (String permission : storagePermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionGranted = false;
                break;
            }
        }

        if (!permissionGranted) {
            // Returns without showing the dialog. If the user grants everything,
            // onRequestPermissionsResult calls importPhoto again.
            this.askForPermission(storagePermissions);
            return;
        }

        // This activity is the dialog's listener, so the user's choice arrives at onCameraClick or
        // onGalleryClick.
        new DialogPhotoPicker(this)
                .setOnClickListener(this)
                .show();
    }

    @OnClick(R.id.add_photo_btn)
    public void onAddPhotoButtonClick() {
        // import photo if number of images are less than max limit
        if (getImageCount() < presenter.getSharedPref().getAdImagesLimit()) {
            this.importPhoto();
        } else {
            // The limit comes from the presenter's shared preferences. With a limit of 6 and 6
            // items already in the adapter, the user gets this snackbar instead of the picker.
            this.setMessage(String.format(getString(R.string.max_ad_images_limit), presenter.getSharedPref().getAdImagesLimit()));
        }
    }

    @OnClick(R.id.category_btn)
    public void onCategoryButtonClick() {
        // setCategoryLoading(true) disables the button while categories load, so repeat taps
        // during a load are dropped here.
        if (!categoryBtn.isEnabled()) {
            return;
        }

        // The keyboard is hidden first so it does not stay over the list dialog the presenter
        // opens.
        hideKeyboard();
        presenter.onLoadCategories();
    }

    @OnClick(R.id.location_area_btn)
    public void onLocationAreaButtonClick() {
        if (!locationAreaBtn.isEnabled()) {
            return;
        }

        hideKeyboard();
        presenter.onLoadLocationAreas();
    }

    @OnClick(R.id.city_btn)
    public void onCityButtonClick() {
        if (!cityBtn.isEnabled()) {
            return;
        }

        hideKeyboard();
        presenter.onLoadCities();
    }

    /**
     * Any result other than RESULT_OK, including a cancel, is ignored. Request 3 (gallery) crops
     * the returned data URI, 7 (camera) crops photoUri, and the crop tool's own code adds the
     * cropped image. Request 5 forwards the picked coordinates. The codes are distinct, so at most
     * one branch runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //Invalid Result
        if (resultCode != Activity.RESULT_OK)
            return;

        //From Gallery
        if (requestCode == 3)
            startCropActivity(data.getData());

        //From Camera
        if (requestCode == 7)
            startCropActivity(photoUri);

        //From Crop Tool
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
            photoResult(CropImage.getActivityResult(data).getUri());

        //On Result from goto location
        if (requestCode == 5) {
            // Missing extras fall back to 0. Both values reach the presenter as strings through
            // String.valueOf, so for example 35.7 becomes "35.7".
            double lat = data.getDoubleExtra("latitude", 0);
            double lng = data.getDoubleExtra("longitude", 0);

            presenter.onChooseLocationListener(String.valueOf(lat), String.valueOf(lng));
        }
    }

    private void photoResult(final Uri uri) {
        // The cropped image is appended to the grid, and the view then scrolls so the new image is
        // visible.
        adapterImage.addImage(uri);

        //Scroll to image list
        scrollToImageList();
    }

    /**
     * Attaches a watcher that rewrites the field's text with comma thousands separators after
     * every edit. It is used for both the price and discount fields.
     */
    private void setPriceTextWatcher(final EditText priceEd) {
        priceEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detached while the text is rewritten; otherwise the setText below would trigger
                // afterTextChanged again and recurse without end.
                priceEd.removeTextChangedListener(this);

                try {
                    String originalString = s.toString();

                    Long longval;
                    if (originalString.contains(",")) {
                        // The separators from the previous pass are removed so the text parses
                        // again. For example, "1,2345" becomes "12345", which is redisplayed as
                        // "12,345".
                        originalString = originalString.replaceAll(",", "");
                    }
                    // Empty text, non-digit characters or a value outside long range throw
                    // NumberFormatException. The catch below leaves the text exactly as typed.
                    longval = Long.parseLong(originalString);

                    // Locale.US fixes the group separator as a comma, which is the character
                    // stripped above and in getPrice and getDiscount.
                    DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                    formatter.applyPattern("#,###,###,###,###");
                    String formattedString = formatter.format(longval);
                    //setting text after format to EditText
                    priceEd.setText(formattedString);
                    // setText moves the cursor back to the start, so it is put at the end again to
                    // let typing continue.
                    priceEd.setSelection(priceEd.getText().length());


                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }

                // Reattached even after a parse failure, so later edits are still formatted.
                priceEd.addTextChangedListener(this);
            }
        });
    }

    private void setupUI() {
        //calculate available width for the image list
        int availableWidth = Extra.getWindowWidth(this) - 2 * Extra.dipsToPixels(this, 16);
        int margin = Extra.dipsToPixels(this, 8);

        //setup recycler view layout manager
        imageLayoutManager = new RtlGridLayoutManager(this, 3);
        imageRecyclerView.setLayoutManager(imageLayoutManager);
        imageRecyclerView.addItemDecoration(new VerticalGridSpaceDecoration(margin, 3));

        //setup and set adapter
        adapterImage = new AdapterImage(this, 3, availableWidth, margin);
        // Taps on image items go straight to the presenter.
        adapterImage.setOnClickListener(presenter);
        imageRecyclerView.setAdapter(adapterImage);

        //add on focus change listener
        titleEd.setOnFocusChangeListener(this);
        priceEd.setOnFocusChangeListener(this);
        discountEd.setOnFocusChangeListener(this);
        descriptionEd.setOnFocusChangeListener(this);
        addressEd.setOnFocusChangeListener(this);
        phoneEd.setOnFocusChangeListener(this);
        linkEd.setOnFocusChangeListener(this);
        telegramEd.setOnFocusChangeListener(this);
        instagramEd.setOnFocusChangeListener(this);

        //add price textwatcher
        setPriceTextWatcher(priceEd);
        // The discount field gets the same separator formatting as the price field, so getDiscount
        // also strips commas.
        setPriceTextWatcher(discountEd);

    }

    public void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the root layout's window token. Any failure is only logged and the keyboard
            // simply stays open.
            inputManager.hideSoftInputFromWindow(parent.getWindowToken(), 0);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    @OnClick(R.id.discount_expire_date)
    public void onDiscountExpireDateClick() {
        // The picker opens on today's date in the Persian calendar.
        PersianCalendar now = new PersianCalendar();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, now.getPersianYear(),
                now.getPersianMonth(), now.getPersianDay());
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.clear_discount_expire_date_btn)
    public void onClearDiscountExpireDateButtonClick() {
        // Passing an empty string takes the clearing branch of setExpireDateText, which also
        // empties expireDate.
        this.setExpireDateText("");
    }

    @OnClick(R.id.close_btn)
    public void close() {
        // setLoading(true) disables this button, so the screen cannot be closed while an update is
        // in progress.
        if (!closeBtn.isEnabled()) {
            return;
        }

        finish();
    }

    @OnClick(R.id.confirm_btn)
    public void confirm() {
        hideKeyboard();

        // setLoading changes only the button's visibility, not its enabled state, so this guard
        // does not depend on loading.
        if (!confirmBtn.isEnabled()) {
            return;
        }

        presenter.onConfirmEdit();
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int dayOfMonth) {
        PersianDate today = new PersianDate();
        PersianDate date = new PersianDate();
        // The picker's month is zero-based while initJalaliDate expects one-based months, so month
        // index 0 becomes month 1.
        date.initJalaliDate(year, month + 1, dayOfMonth);

        //compare with today
        if (!today.after(date)) {
            Extra.showToast(this, getString(R.string.expire_date_must_be_bigger_than_today), Toast.LENGTH_LONG);
        } else {
            // Month and day are padded to two digits with a one-based month, so the stored string
            // always has the fixed year-MM-dd shape.
            this.setExpireDateText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
        }
    }

    @OnClick(R.id.choose_location_btn)
    public void onChooseLocationButtonClick() {
        Intent intent = new Intent(this, ActivityLocationPicker.class);
        // Request code 5 is handled in onActivityResult, which reads the "latitude" and
        // "longitude" extras.
        startActivityForResult(intent, 5);
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, close is disabled, confirm is hidden and the progress bar takes its
        // place; false reverses all three.
        closeBtn.setEnabled(!loading);
        confirmBtn.setVisibility(loading ?
                View.GONE : View.VISIBLE);

        updatePb.setVisibility(loading ?
                View.VISIBLE : View.GONE);
    }

    @Override
    public void setImage(List<Image> images) {
        // Replaces the adapter's image list with the given images.
        adapterImage.setImages(images);
    }

    @Override
    public void setImageLoadingAt(int position, boolean loading) {
        // Position is the adapter position of the image's row. findViewByPosition returns null
        // when that row is not laid out.
        View view = imageLayoutManager.findViewByPosition(position);
        // Loading shows the row's spinner and hides its delete button. Turning loading on also
        // hides any earlier result icon; turning it off leaves that icon for setImageResultAt to
        // set.
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        ImageView deleteBtn = view.findViewById(R.id.delete_btn);
        ImageView uploadResult = view.findViewById(R.id.upload_result);

        progressBar.setVisibility(loading ?
                View.VISIBLE : View.GONE);

        deleteBtn.setVisibility(loading ?
                View.GONE : View.VISIBLE);

        if (loading) {
            uploadResult.setVisibility(View.GONE);
        }
    }

    @Override
    public void setImageResultAt(int position, boolean result) {
        // Looks up the row by adapter position, the same way setImageLoadingAt does.
        View view = imageLayoutManager.findViewByPosition(position);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        ImageView uploadResult = view.findViewById(R.id.upload_result);

        progressBar.setVisibility(View.GONE);
        uploadResult.setVisibility(View.VISIBLE);

        if (result) {
            // Success shows a tick. Failure shows a retry icon that becomes clickable to start the
            // upload again.
            uploadResult.setImageResource(R.drawable.ic_tick);
        } else {
            uploadResult.setImageResource(R.drawable.ic_retry);
            // The retry reuses the position captured when this failure was shown. It shows the
            // spinner again and converts the adapter position to the Uri-list index the
            // presenter's upload call takes.
            uploadResult.setOnClickListener(v -> {
                progressBar.setVisibility(View.VISIBLE);
                uploadResult.setVisibility(View.GONE);

                presenter.uploadImage(getUriListPosition(position), false);
            });
        }
    }

    @Override
    public void setTitleText(String text) {
        // This method and most setters below ignore null or empty text, leaving the field's
        // current text and border in place, so they cannot clear a field. setExpireDateText,
        // setLocationAreaText and setCityText behave differently.
        if (text != null && text.length() > 0) {
            titleEd.setText(text);
            titleEd.setBackgroundResource(R.drawable.round_dark_border);
        }
    }

    @Override
    public void setPriceText(String text) {
        if (text != null && text.length() > 0) {
            priceEd.setText(text);
            priceEd.setBackgroundResource(R.drawable.round_dark_border);
        }
    }

    @Override
    public void setDiscountText(String text) {
        if (text != null && text.length() > 0) {
            discountEd.setText(text);
            discountEd.setBackgroundResource(R.drawable.round_dark_border);
        }
    }

    @Override
    public void setExpireDateText(String text) {
        if (text != null && text.length() > 0) {
            // The field and the visible label are updated together so getExpireDate always matches
            // what the user sees.
            expireDate = text;
            discountExpireDateTv.setText(text);
            discountExpireDateTv.setBackgroundResource(R.drawable.round_dark_border);
            clearDiscountExpireDateBtn.setVisibility(View.VISIBLE);
        } else {
            expireDate = "";
            discountExpireDateTv.setText("");
            // Clearing resets the border to gray and hides the clear button, since there is
            // nothing left to clear.
            discountExpireDateTv.setBackgroundResource(R.drawable.round_gray);
            clearDiscountExpireDateBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDescriptionText(String text) {
        if (text != null && text.length() > 0) {
            descriptionEd.setText(text);
            descriptionEd.setBackgroundResource(R.drawable.round_dark_border);
        }
    }

    @Override
    public void setPhoneText(String text) {
        if (text != null && text.length() > 0) {
            phoneEd.setText(text);
            phoneEd.setBackgroundResource(R.drawable.round_dark_border);
        }
    }

    @Override
    public void setLinkText(String text) {
        if (text != null && text.length() > 0) {
            linkEd.setText(text);
            linkEd.setBackgroundResource(R.drawable.round_dark_border);
        }
    }

    @Override
    public void setTelegramText(String text) {
        if (text != null && text.length() > 0) {
            telegramEd.setText(text);
            telegramEd.setBackgroundResource(R.drawable.round_dark_border);
        }
    }

    @Override
    public void setInstagramText(String text) {
        if (text != null && text.length() > 0) {
            instagramEd.setText(text);
            instagramEd.setBackgroundResource(R.drawable.round_dark_border);
        }
    }

    @Override
    public void setAddressText(String text) {
        if (text != null && text.length() > 0) {
            addressEd.setText(text);
            addressEd.setBackgroundResource(R.drawable.round_dark_border);
        }
    }

    @Override
    public void setCategoryText(String text) {
        if (text != null && text.length() > 0) {
            categoryTv.setText(text);
            categoryBtn.setBackgroundResource(R.drawable.round_dark_border);
        }
    }

    @Override
    public void setLocationAreaText(String text) {
        // Unlike the text setters above, this one has no empty check: it always writes the label
        // and marks the button with the dark border.
        locationAreaTv.setText(text);
        locationAreaBtn.setBackgroundResource(R.drawable.round_dark_border);
    }

    @Override
    public void setCityText(String text) {
        // Like setLocationAreaText, this always writes the label and applies the dark border.
        cityTv.setText(text);
        cityBtn.setBackgroundResource(R.drawable.round_dark_border);
    }

    @Override
    public void setCityLoading(boolean loading) {
        // While loading, the button is disabled and its drop-down icon is replaced by a spinner.
        // The category and location-area variants below do the same with if/else branches.
        cityBtn.setEnabled(!loading);
        cityDropDownIco.setVisibility(loading ?
                View.GONE : View.VISIBLE);
        cityProgressBar.setVisibility(loading ?
                View.VISIBLE : View.GONE);
    }

    @Override
    public void setCategoryLoading(boolean loading) {
        if (loading) {
            categoryBtn.setEnabled(false);
            categoryDropDownIco.setVisibility(View.GONE);
            categoryProgressBar.setVisibility(View.VISIBLE);
        } else {
            categoryBtn.setEnabled(true);
            categoryDropDownIco.setVisibility(View.VISIBLE);
            categoryProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLocationAreaLoading(boolean loading) {
        if (loading) {
            locationAreaBtn.setEnabled(false);
            locationAreaDropDownIco.setVisibility(View.GONE);
            locationAreaProgressBar.setVisibility(View.VISIBLE);
        } else {
            locationAreaBtn.setEnabled(true);
            locationAreaDropDownIco.setVisibility(View.VISIBLE);
            locationAreaProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLocationSelected() {
        // Removes the overlay and the prompt from the map preview and shows the marker, signalling
        // that a location has been chosen.
        mapForgroundFrame.setVisibility(View.GONE);
        mapMessageHolder.setVisibility(View.GONE);
        mapMarker.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMapImage(String latitude, String longitude) {
        // The key is read from the application's manifest meta-data entry for the geo API.
        String apiKey = Extra.getMetaData(getApplicationContext(), "com.google.android.geo.API_KEY");
        // The image width matches the content width used for the photo grid, and the height is
        // 120dp, e.g. 240px at density 2. Zoom is fixed at 15 and the coordinates are inserted
        // exactly as passed.
        int screenWidth = Extra.getWindowWidth(this) - 2 * Extra.dipsToPixels(this, 16);
        int mapHeight = Extra.dipsToPixels(this, 120);
        String url = String.format("https://maps.google.com/maps/api/staticmap?center=%s,%s&zoom=15&size=%dx%d&key=%s", latitude, longitude, screenWidth, mapHeight, apiKey);

        // Picasso fetches the static map image asynchronously and places it into the map preview
        // when it arrives.
        Picasso.get()
                .load(url)
                .into(mapIv);
    }

    /**
     * Shows a centered, cancelable list dialog with a text header. Item taps go to the listener
     * the presenter supplies; the city and category dialogs below follow the same pattern with
     * their own adapters.
     */
    @Override
    public void showLocationAreaListDialog(List<LocationArea> locationAreas, OnItemClickListener onItemClickListener) {
        //create holder
        TextView header = (TextView) LayoutInflater.from(this).inflate(R.layout.dialog_header, null);
        header.setText(R.string.choose_your_location_area);

        //create list view adapter
        AdapterLocationArea listAdapter = new AdapterLocationArea(this, locationAreas);
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(listAdapter)
                .setOnItemClickListener(onItemClickListener)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setHeader(header)
                .create();
        dialog.show();
    }

    @Override
    public void showCityListDialog(List<City> cities, OnItemClickListener onItemClickListener) {
        //create holder
        TextView header = (TextView) LayoutInflater.from(this).inflate(R.layout.dialog_header, null);
        // Same dialog setup as the location-area list, using the city adapter and header text.
        header.setText(R.string.choose_city);

        //create list view adapter
        AdapterCity listAdapter = new AdapterCity(this, cities);
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(listAdapter)
                .setOnItemClickListener(onItemClickListener)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setHeader(header)
                .create();
        dialog.show();
    }

    @Override
    public void showCategoryListDialog(List<Category> categories, OnItemClickListener onItemClickListener) {
        //create holder
        TextView header = (TextView) LayoutInflater.from(this).inflate(R.layout.dialog_header, null);
        // Same dialog setup as the location-area list, using the category adapter and header text.
        header.setText(R.string.choose_category);

        //create list view adapter
        AdapterCategoryListView listAdapter = new AdapterCategoryListView(this, categories);
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setAdapter(listAdapter)
                .setOnItemClickListener(onItemClickListener)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setHeader(header)
                .create();
        dialog.show();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // A field gets the dark border while focused or whenever it holds text, and the gray
        // border only when it is empty and unfocused. Focusing a field therefore also replaces any
        // error border.
        EditText editText = (EditText) view;
        editText.setBackgroundResource(hasFocus ||
                editText.getText().toString().length() > 0 ?
                R.drawable.round_dark_border : R.drawable.round_gray);
    }

    @Override
    public String getAdvertisementTitle() {
        return titleEd.getText().toString();
    }

    @Override
    public int getPrice() {
        try {
            // Strips the separators added by the watcher, so "12,500" gives 12500. Empty text, or
            // a value above Integer.MAX_VALUE (which the long-based watcher still accepts),
            // returns 0.
            return Integer.parseInt(priceEd.getText().toString().replaceAll(",", ""));
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getDiscount() {
        try {
            // Same parsing as getPrice: separators are stripped, and any parse failure yields 0.
            return Integer.parseInt(discountEd.getText().toString().replaceAll(",", ""));
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String getExpireDate() {
        // Returns the stored year-MM-dd string, or an empty string when no expiry is set.
        return expireDate;
    }

    @Override
    public String getDescription() {
        return descriptionEd.getText().toString();
    }

    @Override
    public String getPhone() {
        return phoneEd.getText().toString();
    }

    @Override
    public String getLink() {
        return linkEd.getText().toString();
    }

    @Override
    public String getTelegram() {
        return telegramEd.getText().toString();
    }

    @Override
    public String getInstagram() {
        return instagramEd.getText().toString();
    }

    @Override
    public String getAddress() {
        return addressEd.getText().toString();
    }

    @Override
    public void scrollToImageList() {
        // Posted so the scroll runs after the pending layout pass, once the image title's top
        // position reflects any newly added row. It stops 16dp above the title.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, imageTitle.getTop() - Extra.dipsToPixels(getApplicationContext(), 16));
            }
        });
    }

    @Override
    public int getImageCount() {
        // Counts every adapter item, whatever its type; this count is what the add-photo limit
        // check compares against.
        return adapterImage.getItemCount();
    }

    @Override
    public int getImagePosition(Uri uri) {
        // Scans adapter data in order and skips non-Uri items. It returns the adapter position of
        // the first Uri equal to the argument, or -1 when none matches.
        for (int i = 0; i < adapterImage.getData().size(); i++) {
            if (adapterImage.getData().get(i) instanceof Uri) {
                if (((Uri) adapterImage.getData().get(i)).equals(uri)) {
                    return i;
                }
            }
        }

        return -1;
    }

    @Override
    public List<Uri> getUriList() {
        return adapterImage.getImageUris();
    }

    /**
     * Converts an adapter position into an index in getImageUris(). For example, if that list is
     * [A, B] and adapter position 2 holds B, the result is 1. It returns -1 when the item at that
     * position is not a Uri.
     */
    public int getUriListPosition(int position) {
        List<Uri> images = adapterImage.getImageUris();
        // A position outside the adapter data makes get throw instead of returning -1.
        if (adapterImage.getData().get(position) instanceof Uri) {
            Uri uri = (Uri) adapterImage.getData().get(position);
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).equals(uri)) {
                    return i;
                }
            }
        }

        return -1;
    }

    @Override
    public void addImage(Uri uri) {
        // Adds the image directly, without the scroll that photoResult performs.
        adapterImage.addImage(uri);
    }

    @Override
    public void removeImageAt(int position) {
        // Removes the item at this adapter position, not at a Uri-list index.
        adapterImage.removeItemAt(position);
    }

    @Override
    public void setMessage(String message) {
        // Messages appear as a short snackbar anchored to the root layout.
        Extra.showSnackbar(parent,
                Snackbar.LENGTH_SHORT, message);
    }

    @Override
    public void showToast(String message) {
        Extra.showToast(this, message, Toast.LENGTH_LONG);
    }

    /**
     * Opens the cropper locked to a 1:1 aspect ratio with guidelines on. The initial rotation is
     * read from the source's path, and the result returns under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startCropActivity(Uri source) {
        CropImage.activity(source)
                .setCropMenuCropButtonTitle(getString(R.string.confirm))
                .setCropMenuCropButtonIcon(R.drawable.ic_tick_accent)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1, 1)
                .setInitialRotation(Extra.getImageOrientation(source.getPath()))
                .start(this);
    }

    @Override
    public void gotoBack() {
        // Goes back with the same behavior as the system back button.
        onBackPressed();
    }

    @Override
    public void showYesNo(int icon, String title, String text, View.OnClickListener onClickListener) {
        DialogYesNo dialog = new DialogYesNo(this);
        dialog.setTitle(title)
                .setMessage(text)
                .setIconResource(icon)
                .onYesClick(v -> {
                    onClickListener.onClick(v);
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void onCameraClick() {
        Intent intent = new Intent(this, CameraActivity.class);
        try {
            //declare image file
            photoUri = Uri.fromFile(Extra.createImageFile(this));

            //pass uri to camera activity
            intent.setData(photoUri);
            startActivityForResult(intent, 7);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGalleryClick() {
        // Picks from external image storage; the chosen item's URI comes back as the result
        // intent's data for request 3.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, 3);
    }
}
