/*
 * Fourth step of the new-advertisement form: it collects a phone number, a web link and Telegram
 * and Instagram entries, and leaves validation and saving to FragmentLevelFourPresenter.
 * onCreateView binds the views. onViewCreated then injects the presenter, wires the focus
 * listeners and calls presenter.onCreate. onResume registers the presenter as the host activity's
 * level-change listener and updates the step text and progress bar. The presenter calls back
 * through FragmentLevelFourInterface to read fields, mark errors, show a snackbar and ask the
 * activity to switch pages.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFour;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerFragmentComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Modules.FragmentModule;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisementInterface;

import javax.inject.Inject;

import timber.log.Timber;

public class FragmentLevelFour extends Fragment implements FragmentLevelFourInterface, View.OnFocusChangeListener {

    /**
     * Zero-based index of this page in the host activity; gotoPage receives LEVEL+1 and LEVEL-1,
     * so with 3 it moves to pages 4 and 2.
     */
    public static final int LEVEL = 3;
    /**
     * Progress bar value, 3 * 25 = 75, adding 25 per step.
     */
    public static final int PROGRESS = (LEVEL * 25);

    /**
     * Used as the snackbar anchor and as the source of the window token when hiding the keyboard.
     */
    @BindView(R.id.parent_layout)
    ScrollView parent;

    @BindView(R.id.phone_ed)
    EditText phoneEd;

    @BindView(R.id.link_ed)
    EditText linkEd;

    @BindView(R.id.telegram_ed)
    EditText telegramEd;

    @BindView(R.id.instagram_ed)
    EditText instagramEd;

    @Inject
    FragmentLevelFourPresenter presenter;

    /**
     * All four fields share this fragment as their focus listener, so onFocusChange restyles
     * whichever field changed.
     */
    private void setupUI() {
        phoneEd.setOnFocusChangeListener(this);
        linkEd.setOnFocusChangeListener(this);
        telegramEd.setOnFocusChangeListener(this);
        instagramEd.setOnFocusChangeListener(this);
    }

    /**
     * Runs on every resume, so when the activity shows this page again its previous and next
     * events reach this presenter; the header format receives 4 and 4 here.
     */
    private void setupWithParent() {
        getParentActivity().setOnLevelChangeListener(presenter);
        getParentActivity().setLevelText(String.format("%d از %d", LEVEL + 1, 4));
        getParentActivity().setLevelProgress(PROGRESS);
    }

    @Override
    public String getInstagram() {
        return instagramEd.getText().toString();
    }

    @Override
    public String getLink() {
        return linkEd.getText().toString();
    }

    @Override
    public ActivityNewAdvertisementInterface getParentActivity() {
        // The host must be ActivityNewAdvertisement; any other host makes this cast throw
        // ClassCastException.
        return (ActivityNewAdvertisement) getActivity();
    }

    @Override
    public String getPhone() {
        return phoneEd.getText().toString();
    }

    @Override
    public String getTelegram() {
        return telegramEd.getText().toString();
    }

    @Override
    public void gotoNextPage() {
        // The keyboard is closed before the activity switches pages.
        hideKeyboard();
        getParentActivity().gotoPage(LEVEL+1);
    }

    @Override
    public void gotoPreviousPage() {
        hideKeyboard();
        getParentActivity().gotoPage(LEVEL-1);
    }

    public void hideKeyboard() {
        // Failures, such as getActivity() returning null on a detached fragment, are only logged
        // at debug level, and the page change still goes ahead.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_ad_l4, null);
        // Fills the @BindView fields; they stay null until this runs, so the views are only usable
        // from onViewCreated on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // This cast holds because setupUI registers the listener on EditText fields only.
        EditText view = (EditText) v;
        // A focused or non-empty field gets the dark border and an empty unfocused one the gray
        // border; either choice replaces any accent error border set by the set*Error methods.
        if (hasFocus || view.getText().toString().length() > 0)
            view.setBackgroundResource(R.drawable.round_dark_border);
        else
            view.setBackgroundResource(R.drawable.round_gray);
    }

    @Override
    public void onResume() {
        super.onResume();
        setupWithParent();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter must be injected before setupUI and presenter.onCreate, and before
        // onResume hands it to the activity.
        DaggerFragmentComponent.builder().applicationComponent(DonailandApplication.getApplication(getContext()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this)).build().inject(this);
        setupUI();
        presenter.onCreate();
    }

    @Override
    public void setInstagramError() {
        // Error markers only change the background; the explanation reaches the user separately
        // through setMessage.
        instagramEd.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setLinkError() {
        linkEd.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setMessage(String message) {
        Extra.showSnackbar(parent, Snackbar.LENGTH_SHORT, message);
    }

    @Override
    public void setPhoneError() {
        phoneEd.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setTelegramError() {
        telegramEd.setBackgroundResource(R.drawable.round_accent_border);
    }
}
