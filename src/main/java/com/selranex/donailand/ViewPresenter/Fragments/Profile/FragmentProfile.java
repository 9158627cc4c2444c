/*
 * Shows the signed-in user's profile (points, full name, email, gender, birthdate, location and
 * advertisement count) and lets the user edit it. The injected presenter pushes values and loading
 * states in through the FragmentProfileInterface setters; edit buttons switch a row into an inline
 * editor, and submit handlers hide the keyboard and call the presenter, which reads the new text
 * back through the getters. Each loading setter disables that row's controls, and every click
 * handler checks isEnabled first, so clicks during a pending update are ignored. Navigation and
 * web pages are delegated to the host activity, which is cast to ActivityHomeInterface.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Profile;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.orhanobut.dialogplus.DialogPlus;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerFragmentComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Modules.FragmentModule;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomeInterface;
import com.selranex.donailand.ViewPresenter.Dialog.DialogYesNo;

import javax.inject.Inject;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;
import me.toptas.fancyshowcase.listener.DismissListener;

import saman.zamani.persiandate.PersianDate;

import timber.log.Timber;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class FragmentProfile extends Fragment implements FragmentProfileInterface,
        DatePickerDialog.OnDateSetListener {

    /**
     * Starting date for the birthdate picker, in the Jalali calendar used by PersianDate. The
     * month is a zero-based picker index: onDateSet adds 1, so 0 is the first month.
     */
    public static final int INITIAL_DATE_YEAR = 1360;
    public static final int INITIAL_DATE_MONTH = 0;
    public static final int INITIAL_DATE_DAY = 1;

    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";

    public static final String EMAIL = "email";
    public static final String BIRTHDATE = "birthdate";
    public static final String LOCATION = "location";

    public static final String GENDER = "gender";
    @BindView(R.id.parent_layout)
    ScrollView parent;
    @BindView(R.id.point_pb)
    CircularProgressBar pointPb;
    @BindView(R.id.point_tv)
    TextView pointTv;
    @BindView(R.id.turn_point_to_prize_btn)
    Button turnPointToPrizeBtn;

    @BindView(R.id.name_pb)
    ProgressBar namePb;
    @BindView(R.id.full_name_title)
    TextView fullNameTitle;
    @BindView(R.id.full_name_tv)
    TextView fullNameTv;
    @BindView(R.id.edit_name_btn)
    ImageButton editNameBtn;
    @BindView(R.id.first_name_et)
    EditText firstNameEt;
    @BindView(R.id.last_name_et)
    EditText lastNameEt;
    @BindView(R.id.submit_edit_name)
    ImageButton submitEditNameBtn;
    @BindView(R.id.cancel_edit_name)
    ImageButton cancelEditNameBtn;
    @BindView(R.id.email_pb)
    ProgressBar emailPb;
    @BindView(R.id.email_title)
    TextView emailTitle;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.edit_email_btn)
    ImageButton editEmailBtn;
    @BindView(R.id.email_et)
    EditText emailEt;
    @BindView(R.id.submit_edit_email_btn)
    ImageButton submitEditEmailBtn;
    @BindView(R.id.cancel_edit_email_btn)
    ImageButton cancelEditEmailBtn;
    @BindView(R.id.gender_pb)
    ProgressBar genderPb;
    @BindView(R.id.gender_title)
    TextView genderTitle;
    @BindView(R.id.gender_tv)
    TextView genderTv;
    @BindView(R.id.edit_gender_btn)
    ImageButton editGenderBtn;
    @BindView(R.id.birthdate_pb)
    ProgressBar birthdatePb;
    @BindView(R.id.birthdate_title)
    TextView birthdateTitle;
    @BindView(R.id.birthdate_tv)
    TextView birthdateTv;
    @BindView(R.id.edit_birthdate_btn)
    ImageButton editBirthdateBtn;
    @BindView(R.id.location_pb)
    ProgressBar locationPb;
    @BindView(R.id.location_title)
    TextView locationTitle;
    @BindView(R.id.location_tv)
    TextView locationTv;
    @BindView(R.id.edit_location_btn)
    ImageButton editLocationBtn;
    @BindView(R.id.location_et)
    EditText locationEt;
    @BindView(R.id.submit_edit_location_btn)
    ImageButton submitEditLocationBtn;
    @BindView(R.id.cancel_edit_location_btn)
    ImageButton cancelEditLocationBtn;

    @BindView(R.id.my_advertisement_btn)
    ConstraintLayout myAdvertisementBtn;
    @BindView(R.id.my_ads_count_tv)
    TextView myAdvertisementCountTv;
    /**
     * Set by Dagger in onViewCreated. It is null until then, so onStart and onDestroyView depend
     * on the lifecycle calling onViewCreated first.
     */
    @Inject
    FragmentProfilePresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, null);
        // Fills every @BindView field and wires the @OnClick handlers; the presenter setters must
        // not run before this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the fragment's Dagger component from the application's component. FragmentModule
        // receives this fragment, so the presenter can be given this instance as its view, and the
        // presenter field is then injected.
        DaggerFragmentComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onDestroyView() {
        Timber.d("onDestroyView()");
        super.onDestroyView();
        // Runs on every view teardown, pairing with the injection that onViewCreated repeats for
        // each new view.
        presenter.onDestroy();
    }

    /**
     * Closes the soft keyboard using the scroll view's window token. Any failure, such as a
     * missing activity, is logged and otherwise ignored.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(parent.getWindowToken(), 0);
        } catch (Exception e) {
            Timber.d(e);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hands control to the presenter each time the fragment starts, after injection has
        // already happened in onViewCreated.
        presenter.onStart();

    }

    @Override
    public void setFullName(String firstName, String lastName) {
        // Joins the two parts with one space, e.g. "x" and "y" become "x y"; a null part is
        // formatted as "null". Both edit fields are pre-filled, so the editor opens on the current
        // values.
        fullNameTv.setText(String.format("%s %s", firstName, lastName));
        firstNameEt.setText(firstName);
        lastNameEt.setText(lastName);
    }

    @Override
    public void setEmail(String email) {
        emailTv.setText(email);
        emailEt.setText(email);
    }

    @Override
    public void setBirthdate(String birthdate) {
        try {
            // Keeps only the text before the first space, e.g. "1370-05-09 00:00:00" becomes
            // "1370-05-09"; input without a space is kept whole. A null input throws here, the
            // exception is swallowed, and finally still passes the null to setText.
            birthdate = birthdate.split(" ")[0];
        } catch (Exception e) {

        } finally {
            birthdateTv.setText(birthdate);
        }
    }

    @Override
    public void setLocation(String location) {
        locationTv.setText(location);
        locationEt.setText(location);
    }

    @Override
    public void setGender(String gender) {
        // gender_en and gender_fa are parallel arrays: the index of the matching English value
        // selects the label shown. With no match, or a null gender, genderTv keeps its previous
        // text.
        String[] genderFa = getResources().getStringArray(R.array.gender_fa);
        String[] genderEn = getResources().getStringArray(R.array.gender_en);
        for (int i = 0; i < genderEn.length; i++) {
            if (genderEn[i].equals(gender)) {
                genderTv.setText(genderFa[i]);
                break;
            }
        }
    }

    @Override
    public void setPoint(int point) {
        pointTv.setText(String.valueOf(point));
    }

    @Override
    public void setNameLoading(boolean loading) {
        // Disabling the fields and both buttons also blocks the click handlers, because they check
        // isEnabled before acting.
        firstNameEt.setEnabled(!loading);
        lastNameEt.setEnabled(!loading);
        submitEditNameBtn.setEnabled(!loading);
        cancelEditNameBtn.setEnabled(!loading);
        namePb.setVisibility(loading ? VISIBLE : GONE);
    }

    @Override
    public void setEmailLoading(boolean loading) {
        submitEditEmailBtn.setEnabled(!loading);
        cancelEditEmailBtn.setEnabled(!loading);
        emailEt.setEnabled(!loading);
        emailPb.setVisibility(loading ? VISIBLE : GONE);
    }

    @Override
    public void setPointLoading(boolean loading) {

        // While loading, the spinner takes the place of the number instead of appearing beside it.
        pointPb.setVisibility(loading ? VISIBLE : GONE);
        pointTv.setVisibility(loading ? GONE : VISIBLE);
    }

    @Override
    public void setGenderLoading(boolean loading) {
        // Gender has no inline editor, so only the button that opens the chooser is disabled. The
        // birthdate setter below works the same way for the date picker.
        editGenderBtn.setEnabled(!loading);
        genderPb.setVisibility(loading ? VISIBLE : GONE);
    }

    @Override
    public void setBirthdateLoading(boolean loading) {
        editBirthdateBtn.setEnabled(!loading);
        birthdatePb.setVisibility(loading ? VISIBLE : GONE);
    }

    @Override
    public void setLocationLoading(boolean loading) {
        submitEditLocationBtn.setEnabled(!loading);
        cancelEditLocationBtn.setEnabled(!loading);
        locationEt.setEnabled(!loading);
        locationPb.setVisibility(loading ? VISIBLE : GONE);
    }

    @Override
    public String getLocation() {
        // The getters return whatever is in the editor right now, not the last value set. The
        // presenter reads them on submit, because the submit handlers pass no values.
        return locationEt.getText().toString();
    }

    @Override
    public String getEmail() {
        return emailEt.getText().toString();
    }

    @Override
    public String getFirstName() {
        return firstNameEt.getText().toString();
    }

    @Override
    public String getLastName() {
        return lastNameEt.getText().toString();
    }

    @Override
    public void showMessage(String message) {
        // The snackbar is anchored to the root scroll view and uses the long duration.
        Extra.showSnackbar(parent, BaseTransientBottomBar.LENGTH_LONG, message);
    }

    @Override
    public void showMessage(String message, String actionLabel, View.OnClickListener onClickListener) {
        Extra.showSnackbar(parent, BaseTransientBottomBar.LENGTH_LONG, message, actionLabel, onClickListener);
    }

    @Override
    public void setEnableEditName(boolean enable) {
        // Edit mode hides the display row (title, value, edit button) and shows the editor
        // (fields, submit, cancel); false reverses the swap. The text fields are left as they are.
        fullNameTitle.setVisibility(enable ? GONE : VISIBLE);
        fullNameTv.setVisibility(enable ? GONE : VISIBLE);
        editNameBtn.setVisibility(enable ? GONE : VISIBLE);

        firstNameEt.setVisibility(enable ? VISIBLE : GONE);
        lastNameEt.setVisibility(enable ? VISIBLE : GONE);
        submitEditNameBtn.setVisibility(enable ? VISIBLE : GONE);
        cancelEditNameBtn.setVisibility(enable ? VISIBLE : GONE);
    }

    @Override
    public void setEnableEditEmail(boolean enable) {
        emailTitle.setVisibility(enable ? GONE : VISIBLE);
        emailTv.setVisibility(enable ? GONE : VISIBLE);
        editEmailBtn.setVisibility(enable ? GONE : VISIBLE);

        submitEditEmailBtn.setVisibility(enable ? VISIBLE : GONE);
        cancelEditEmailBtn.setVisibility(enable ? VISIBLE : GONE);
        emailEt.setVisibility(enable ? VISIBLE : GONE);
    }

    @OnClick(R.id.cancel_edit_email_btn)
    public void cancelEditEmail() {
        // Guard shared by all click handlers: while the matching loading state has disabled the
        // button, the click does nothing.
        if (cancelEditEmailBtn.isEnabled()) {
            hideKeyboard();
            setEnableEditEmail(false);
        }
    }

    @OnClick(R.id.edit_email_btn)
    public void editEmail() {
        if (editEmailBtn.isEnabled()) {
            setEnableEditEmail(true);
        }
    }

    @OnClick(R.id.submit_edit_email_btn)
    public void submitEditEmail() {
        if (submitEditEmailBtn.isEnabled()) {
            hideKeyboard();
            // Only starts the update. Leaving edit mode is not done here;
            // setEnableEditEmail(false) must be called from elsewhere.
            presenter.onUpdateEmail();
        }
    }


    @OnClick(R.id.edit_name_btn)
    public void editName() {
        if (editNameBtn.isEnabled()) {
            setEnableEditName(true);
        }
    }

    @OnClick(R.id.cancel_edit_name)
    public void cancelEditName() {
        if (cancelEditNameBtn.isEnabled()) {
            hideKeyboard();
            setEnableEditName(false);
        }
    }

    @OnClick(R.id.submit_edit_name)
    public void submitEditName() {
        if (submitEditNameBtn.isEnabled()) {
            hideKeyboard();
            presenter.onUpdateFullName();
        }
    }

    @OnClick(R.id.edit_location_btn)
    public void editLocation() {
        if (editLocationBtn.isEnabled()) {
            setEnableEditLocation(true);
        }
    }

    @OnClick(R.id.cancel_edit_location_btn)
    public void cancelEditLocation() {
        if (cancelEditLocationBtn.isEnabled()) {
            hideKeyboard();
            setEnableEditLocation(false);
        }
    }

    @Override
    public void setEnableEditLocation(boolean enable) {
        locationTitle.setVisibility(enable ? GONE : VISIBLE);
        locationTv.setVisibility(enable ? GONE : VISIBLE);
        editLocationBtn.setVisibility(enable ? GONE : VISIBLE);

        submitEditLocationBtn.setVisibility(enable ? VISIBLE : GONE);
        cancelEditLocationBtn.setVisibility(enable ? VISIBLE : GONE);
        locationEt.setVisibility(enable ? VISIBLE : GONE);
    }

    @OnClick(R.id.submit_edit_location_btn)
    public void submitEditLocation() {
        if (submitEditLocationBtn.isEnabled()) {
            hideKeyboard();
            presenter.onUpdateLocation();
        }
    }

    @OnClick(R.id.edit_gender_btn)
    public void editGender() {
        if (editGenderBtn.isEnabled()) {
            showGenderList();
        }
    }

    @OnClick(R.id.edit_birthdate_btn)
    public void editBirthdate() {
        if (editBirthdateBtn.isEnabled()) {
            showBirthdatePicker();
        }
    }

    private void showBirthdatePicker() {
        // The picker always opens on the fixed initial date, not the current birthdate, and the
        // selectable years are limited to 1340–1450.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, INITIAL_DATE_YEAR,
                INITIAL_DATE_MONTH, INITIAL_DATE_DAY);
        datePickerDialog.setYearRange(1340, 1450);

        // Shown through the activity's framework fragment manager (getFragmentManager), not the
        // fragment's own, under the tag "Datepickerdialog".
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        PersianDate today = new PersianDate();
        PersianDate persianDate = new PersianDate();
        // The picker's month is zero-based and PersianDate's is one-based, hence the +1.
        persianDate.initJalaliDate(year, monthOfYear + 1, dayOfMonth);


        if (!today.before(persianDate)) {
            Extra.showToast(getContext(), getString(R.string.birthdate_must_be_smaller_than_today), Toast.LENGTH_LONG);
        } else {
            // Zero-padded year-month-day, e.g. year 1370, month index 4, day 9 give "1370-05-09".
            String birthdate = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
            presenter.onUpdateBirthdate(birthdate);

        }
    }

    private void showGenderList() {
        // The dialog_header layout's root must be a TextView, or this cast throws.
        TextView headerView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_header, null);
        headerView.setText(R.string.choose_gender);
        final String[] items = getResources().getStringArray(R.array.gender_fa);
        final String[] values = getResources().getStringArray(R.array.gender_en);
        DialogPlus.newDialog(getContext())
                .setAdapter(new ArrayAdapter<>(getContext(), R.layout.row_text_view, items))
                .setOnItemClickListener((dialog, item, view, position) -> {
                    dialog.dismiss();
                    // The list shows gender_fa, but the presenter receives the gender_en value at
                    // the same position, e.g. row 1 sends values[1].
                    presenter.onUpdateGender(values[position]);
                })
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setHeader(headerView)
                .create().show();
    }


    /**
     * The host activity must implement ActivityHomeInterface, or this cast throws
     * ClassCastException; before attach or after detach, getActivity() is null.
     */
    ActivityHomeInterface getParentActivity() {
        return (ActivityHomeInterface) getActivity();
    }

    @OnClick(R.id.turn_point_to_prize_btn)
    public void gotoTurnPointToPrizeActivity() {
        getParentActivity().gotoTurnPointToPrizeActivity();
    }

    @OnClick(R.id.my_advertisement_btn)
    public void gotoMyAdvertisements() {
        getParentActivity().gotoMyAdvertisementsFragment();
    }

    @Override
    public void gotoProfile() {
        getParentActivity().gotoProfileFragment();
    }

    @Override
    public void setMyAdvertisementsCount(int count) {
        myAdvertisementCountTv.setText(String.valueOf(count));
        // The badge is hidden when the count is zero or negative.
        myAdvertisementCountTv.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    @OnClick(R.id.support_btn)
    public void supportClick() {

        // The "pages/support" path is appended straight after base_url, with no separator added.
        getParentActivity().gotoWebPage(String.format("%spages/support",
                getString(R.string.base_url)));
    }


    @Override
    public void showYesNo(View.OnClickListener onApprove) {
        DialogYesNo dialog = new DialogYesNo(getActivity());
        // The supplied action runs first, and the dialog is dismissed after it returns.
        dialog.setMessage(getString(R.string.are_you_sure_you_want_to_exit))
                .setIconResource(R.drawable.ic_logout_accent)
                .onYesClick(view -> {
                    onApprove.onClick(view);
                    dialog.dismiss();
                }).show();
    }

    @OnClick(R.id.logout_layout)
    public void onLogoutClick() {
        presenter.onLogout();
    }

    @Override
    public void showGuide() {
        // The no-argument Handler posts to the calling thread's looper, so this must be called on
        // the main thread. Dismissing this showcase chains to the advertisements showcase;
        // skipping it ends the guide.
        Handler handler = new Handler();
        // The showcase is built right away and only shown after the delay
        final FancyShowCaseView fancyShowCaseView = new FancyShowCaseView.Builder(getActivity())
                .focusOn(turnPointToPrizeBtn)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(Extra.dipsToPixels(getActivity(), 18))
                .title(getString(R.string.showcase_turn_point_to_prize))
                .titleStyle(R.style.show_case_text, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                .dismissListener(new DismissListener() {
                    @Override
                    public void onDismiss(String s) {
                        showMyAdvertisementsGuide();
                    }

                    @Override
                    public void onSkipped(String s) {
                    }
                })
                .build();
        handler.postDelayed(fancyShowCaseView::show, 500);
    }

    private void showMyAdvertisementsGuide() {
        // The scroll is posted so it runs after pending layout, bringing the advertisements button
        // on screen before its showcase appears 500 ms later.
        parent.post(() -> parent.fullScroll(View.FOCUS_DOWN));
        Handler handler = new Handler();
        final FancyShowCaseView fancyShowCaseView = new FancyShowCaseView.Builder(getActivity())
                .focusOn(myAdvertisementBtn)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .title(getString(R.string.showcase_profile))
                .titleStyle(R.style.show_case_text, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                .build();
        handler.postDelayed(fancyShowCaseView::show, 500);
    }

    @OnClick(R.id.guide_layout)
    public void termsAndConditionsClick() {

        // The terms page URL is base_url followed directly by the terms_and_conditions_address
        // string.
        getParentActivity().gotoWebPage(String.format("%s%s",
                getContext().getString(R.string.base_url),
                getContext().getString(R.string.terms_and_conditions_address)));
    }


}
