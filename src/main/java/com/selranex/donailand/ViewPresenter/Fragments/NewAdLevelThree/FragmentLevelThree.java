/*
 * Third page of the four-page new-advertisement flow. It shows city and location-area pickers, a
 * static map preview and an address field, and it passes user actions to an injected presenter,
 * which calls back through FragmentLevelThreeInterface. Dependencies are injected in
 * onViewCreated; after that, the presenter is created and restores its state from the fragment's
 * arguments bundle. onDestroyView saves the state back into that same bundle, so values survive
 * the view being torn down while the fragment lives. Each onResume re-registers the presenter with
 * the parent activity and refreshes the step label and progress bar.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelThree;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerFragmentComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Models.City;
import com.selranex.donailand.Models.LocationArea;
import com.selranex.donailand.Modules.FragmentModule;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisementInterface;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterCity;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterLocationArea;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

import timber.log.Timber;

public class FragmentLevelThree extends Fragment implements FragmentLevelThreeInterface, View.OnFocusChangeListener {
    /**
     * Zero-based page index of this step; the label shows LEVEL + 1, and navigation moves to LEVEL
     * + 1 or LEVEL - 1.
     */
    public static final int LEVEL = 2;
    /**
     * Progress value handed to the parent activity's progress indicator whenever this step
     * resumes.
     */
    public static final int PROGRESS = 50;

    @Inject
    FragmentLevelThreePresenter presenter;

    @BindView(R.id.parent_layout)
    ScrollView parent;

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

    @BindView(R.id.location_area_progressbar)
    ProgressBar locationAreaProgressBar;

    @BindView(R.id.location_area_tv)
    TextView locationAreaTv;

    @BindView(R.id.location_area_drop_down_ico)
    ImageView locationAreaDropDownIco;

    @BindView(R.id.map_iv)
    ImageView mapIv;

    @BindView(R.id.map_text)
    TextView mapTv;

    @BindView(R.id.map_marker)
    ImageView mapMarker;

    @BindView(R.id.map_forground_frame)
    FrameLayout mapForgroundFrame;

    @BindView(R.id.map_message_holder)
    FrameLayout mapMessageHolder;

    @BindView(R.id.address_ed)
    EditText addressEd;

    @BindView(R.id.choose_location_btn)
    RoundKornerFrameLayout chooseLocationBtn;


    /**
     * An empty arguments bundle is set here so that getArguments is non-null for the presenter's
     * save and restore calls.
     */
    public FragmentLevelThree() {
        setArguments(new Bundle());
    }

    private void setupUI() {
        addressEd.setOnFocusChangeListener(this);
        // Shows a preview at a fixed default coordinate pair before the user picks a location; the
        // doubles become strings because setMapImage takes strings.
        setMapImage(String.valueOf(35.699149), String.valueOf(51.38718));
    }

    private void setupWithParent() {
        getParentActivity().setOnLevelChangeListener(presenter);
        // With LEVEL 2, the two %d slots receive 3 and 4.
        getParentActivity().setLevelText(String.format("%d از %d", LEVEL + 1, 4));
        getParentActivity().setLevelProgress(PROGRESS);
    }

    @Override
    public void deselectLocationArea() {
        locationAreaTv.setText(getString(R.string.choose_your_location_area));
        locationAreaBtn.setBackgroundResource(R.drawable.round_gray_v2);
    }

    @Override
    public String getAddress() {
        return addressEd.getText().toString();
    }

    @Override
    public ActivityNewAdvertisementInterface getParentActivity() {
        // Casts to the concrete activity, so this fragment must be hosted in
        // ActivityNewAdvertisement; before attach or after detach, getActivity is null and callers
        // receive null.
        return (ActivityNewAdvertisement) getActivity();
    }

    @Override
    public void gotoNextPage() {
        hideKeyboard();
        // The keyboard is hidden first so it does not stay open over the next page; with LEVEL 2,
        // this moves to page 3 and gotoPreviousPage moves to page 1.
        getParentActivity().gotoPage(LEVEL + 1);
    }

    @Override
    public void gotoPreviousPage() {
        hideKeyboard();
        getParentActivity().gotoPage(LEVEL - 1);
    }

    public void hideKeyboard() {
        try {
            // getActivity can be null once the fragment is detached; that failure and any other is
            // caught and logged at debug level, leaving the keyboard as it is.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    @OnClick(R.id.choose_location_btn)
    public void onChooseLocationButtonClick() {
        getParentActivity().chooseLocation(presenter);
    }

    @OnClick(R.id.city_btn)
    public void onCityButtonClick() {
        // setCityLoading disables the button while cities load, so taps during a load are skipped
        // here.
        if (cityBtn.isEnabled()) {
            hideKeyboard();
            presenter.onLoadCities();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent container; ButterKnife then fills the @BindView fields and
        // hooks up the @OnClick methods.
        View view = inflater.inflate(R.layout.fragment_new_ad_l3, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // State is written into the arguments bundle before the presenter is destroyed, and
        // onViewCreated reads it back when the view is recreated.
        presenter.onSaveInstanceState(getArguments());
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        EditText ed = (EditText) view;
        // Dark border while focused or holding text, gray otherwise: leaving an empty field turns
        // it gray, while leaving a filled one keeps it dark. In this class the listener is
        // attached only to addressEd, so the cast holds.
        ed.setBackgroundResource(ed.getText().toString().length() > 0 || hasFocus ? R.drawable.round_dark_border : R.drawable.round_gray);
    }

    @OnClick(R.id.location_area_btn)
    public void onLocationAreaButtonClick() {
        if (locationAreaBtn.isEnabled()) {
            hideKeyboard();
            presenter.onLoadLocationAreas();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once, so the activity's level-change listener, label
        // and progress point at this step each time it becomes visible again.
        setupWithParent();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //region Init Injected
        DaggerFragmentComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(getContext()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
        //endregion
        setupUI();
        // The presenter is set only by the inject call above, so these calls must follow it; state
        // is restored from the same bundle that onDestroyView saved into.
        presenter.onCreate();
        presenter.onRestoreInstanceState(getArguments());
    }

    @Override
    public void setAddressError() {
        addressEd.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setCityLoading(boolean isLoading) {
        // Disabling the button during a load blocks repeat requests, and the drop-down icon and
        // the spinner swap visibility so only one of them shows.
        cityBtn.setEnabled(!isLoading);
        cityDropDownIco.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        cityProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);

    }

    @Override
    public void setCityText(String s) {
        cityTv.setText(s);
        // A dark border marks the picker as filled, replacing the default gray background.
        cityBtn.setBackgroundResource(R.drawable.round_dark_border);
    }

    @Override
    public void setLocationAreaError() {
        locationAreaBtn.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setLocationAreaLoading(boolean isLoading) {
        locationAreaBtn.setEnabled(!isLoading);
        locationAreaDropDownIco.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        locationAreaProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);

    }

    @Override
    public void setLocationAreaText(String s) {
        locationAreaTv.setText(s);
        // A dark border marks the picker as filled and replaces any accent error border set by
        // setLocationAreaError.
        locationAreaBtn.setBackgroundResource(R.drawable.round_dark_border);
    }

    @Override
    public void setLocationSelected() {
        // Hides the overlay frame and its prompt and reveals the marker over the preview image.
        mapForgroundFrame.setVisibility(View.GONE);
        mapMessageHolder.setVisibility(View.GONE);
        mapMarker.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMapImage(String latitude, String longitude) {
        String apiKey = Extra.getMetaData(getContext(), "com.google.android.geo.API_KEY");
        // Width is the window width minus 16 dp on each side. For example, a 1080 px window where
        // 16 dp is 48 px gives 1080 - 96 = 984 px; the height is a fixed 120 dp converted to
        // pixels.
        int width = Extra.getWindowWidth(getActivity()) - (Extra.dipsToPixels(getContext(), 16) * 2);
        int height = Extra.dipsToPixels(getContext(), 120);
        // Builds a Google Static Maps request at zoom 15 with the pixel size computed above;
        // Picasso loads it asynchronously into mapIv.
        String url = String.format("https://maps.google.com/maps/api/staticmap?center=%s,%s&zoom=%d&size=%dx%d&key=%s", latitude, longitude, 15, width, height, apiKey);
        Picasso.get().load(url).into(mapIv);
    }

    @Override
    public void setMapText(String text) {
        mapTv.setText(text);
    }

    @Override
    public void setMessage(String message) {
        Extra.showSnackbar(parent, Snackbar.LENGTH_SHORT, message);
    }

    @Override
    public void showCityListDialog(List<City> cities, OnItemClickListener listener) {
        TextView header = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_header, null);
        header.setText(R.string.choose_city);
        // Item taps go to the listener that the presenter supplies, so the selection logic stays
        // in the presenter; the dialog can also be cancelled without a choice.
        DialogPlus.newDialog(getContext())
                .setAdapter(new AdapterCity(getActivity(), cities))
                .setOnItemClickListener(listener)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setHeader(header)
                .create()
                .show();
    }

    @Override
    public void showGuide() {
        // The scroll is posted to the ScrollView's queue so it runs after layout, which brings the
        // choose-location button into view before it is highlighted.
        parent.post(() -> parent.fullScroll(View.FOCUS_DOWN));
        // The showcase is built right away, but its show method is called by the handler only
        // after the 500 ms delay.
        new Handler().postDelayed(new FancyShowCaseView.Builder(getActivity())
                .focusOn(chooseLocationBtn)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .title(getString(R.string.showcase_choose_location))
                .titleStyle(R.style.show_case_text, Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                .build()::show, 500);

    }

    @Override
    public void showLocationAreaListDialog(List<LocationArea> locationAreas, OnItemClickListener listener) {
        TextView header = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_header, null);
        header.setText(R.string.choose_your_location_area);
        DialogPlus.newDialog(getContext())
                .setAdapter(new AdapterLocationArea(getActivity(), locationAreas))
                .setOnItemClickListener(listener)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setHeader(header)
                .create()
                .show();
    }

    @Override
    public void showToast(String message) {
        Extra.showToast(getContext(), message, Toast.LENGTH_SHORT);
    }
}
