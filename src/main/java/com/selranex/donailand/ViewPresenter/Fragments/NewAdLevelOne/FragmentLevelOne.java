/*
 * Implements the first of four steps of a new-advertisement form: title, category, price,
 * discount, discount expiry date and description inputs. The fragment only renders and reads
 * fields. The injected presenter decides when to load categories, validates the input, copies
 * values into the parent activity's advertisement and asks to move on. Price and discount text is
 * regrouped with commas as the user types, and the getters strip those commas back out. Presenter
 * state is written to the fragment's arguments bundle when the view is destroyed and read back
 * after the view is created, so the category list and choice survive leaving and returning to the
 * page.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelOne;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerFragmentComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Models.Category;
import com.selranex.donailand.Modules.FragmentModule;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisementInterface;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterCategoryListView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import saman.zamani.persiandate.PersianDate;

import timber.log.Timber;

public class FragmentLevelOne extends Fragment implements FragmentLevelOneInterface, DatePickerDialog.OnDateSetListener, View.OnFocusChangeListener
{
    /**
     * Zero-based page index of this step; gotoNextPage moves the parent to LEVEL + 1, and the step
     * counter shows LEVEL + 1 out of 4.
     */
    public static final int LEVEL = 0;
    /**
     * Value handed to the parent's progress indicator each time this step resumes.
     */
    public static final float PROGRESS = 0;
    @Inject
    FragmentLevelOnePresenter presenter;
    @BindView(R.id.category_btn)
    RelativeLayout categoryBtn;
    @BindView(R.id.category_tv)
    TextView categoryTv;
    @BindView(R.id.category_drop_down_ico)
    ImageView categoryDropDownIco;
    @BindView(R.id.category_progressbar)
    ProgressBar categoryProgressBar;
    @BindView(R.id.parent_layout)
    ScrollView parent;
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

    /**
     * Chosen discount end as year-month-day text built in onDateSet; null or empty means no date
     * is set, which the clear button restores.
     */
    private String expireDate;

    /**
     * Starts with an empty arguments bundle so getArguments() is not null when the presenter saves
     * into it in onDestroyView or reads from it in onViewCreated.
     */
    public FragmentLevelOne()
    {
        setArguments(new Bundle());
    }

    /**
     * Registers a watcher that rewrites the field with thousands separators after every edit.
     */
    private void setPriceTextWatcher(EditText priceEd)
    {
        priceEd.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // The watcher detaches itself before calling setText, because setText would
                // otherwise fire afterTextChanged again and recurse; it is re-added at the end
                // whether or not parsing succeeded.
                priceEd.removeTextChangedListener(this);
                try
                {
                    String givenString = editable.toString();
                    if (givenString.contains(","))
                    {
                        givenString = givenString.replaceAll(",", "");
                    }
                    // Commas from the previous pass are stripped first, so typing 5 after 1,234
                    // gives 1,2345, which is parsed as 12345 and shown as 12,345. Empty text, or
                    // digits beyond the long range, throw NumberFormatException and leave the text
                    // as typed.
                    long longval = Long.parseLong(givenString);

                    // Locale.US fixes the grouping separator to a comma with Latin digits,
                    // matching the comma removal here and in getPrice and getDiscount.
                    DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                    formatter.applyPattern("#,###,###,###,###");

                    String formattedString = formatter.format(longval);
                    priceEd.setText(formattedString);
                    // Puts the cursor after the last digit so further typing continues at the end
                    // of the reformatted text.
                    priceEd.setSelection(priceEd.getText().length());
                }
                catch (NumberFormatException nfe)
                {
                    nfe.printStackTrace();
                }
                priceEd.addTextChangedListener(this);
            }
        });
    }

    /**
     * Routes focus changes of all four inputs to onFocusChange, focuses the title first, and
     * attaches the grouping watcher to both numeric fields.
     */
    private void setupUI()
    {
        titleEd.setOnFocusChangeListener(this);
        priceEd.setOnFocusChangeListener(this);
        discountEd.setOnFocusChangeListener(this);
        descriptionEd.setOnFocusChangeListener(this);

        titleEd.requestFocus();

        setPriceTextWatcher(priceEd);
        setPriceTextWatcher(discountEd);
    }

    /**
     * Re-registers the presenter as the parent's level-change listener and refreshes the step
     * counter and progress; it is called from onResume so the parent targets this step whenever it
     * becomes visible again.
     */
    private void setupWithParent()
    {
        getParentActivity().setOnLevelChangeListener(presenter);
        getParentActivity().setLevelText(String.format("%d از %d", LEVEL + 1, 4));
        getParentActivity().setLevelProgress(PROGRESS);
    }

    @Override
    public String getDescription()
    {
        return descriptionEd.getText().toString();
    }

    @Override
    public int getDiscount()
    {
        // Commas from the grouping watcher are removed before parsing; empty or non-numeric text,
        // or a value above Integer.MAX_VALUE such as 3,000,000,000, yields 0.
        try
        {
            return Integer.parseInt(discountEd.getText().toString().replaceAll(",", ""));
        }
        catch (Exception ex)
        {
            return 0;
        }
    }

    @Override
    public String getExpireDate()
    {
        // Null and empty are passed through unchanged, and the presenter treats both as no date.
        // The stored text comes from String.format in onDateSet, which renders digits for the
        // default locale.
        if (expireDate == null || expireDate.length() == 0)
            return expireDate;
        // Persian digits are converted to Latin ones; the stored field stays unchanged
        String converted = expireDate.replaceAll("۰", "0");
        converted = converted.replaceAll("۱", "1");
        converted = converted.replaceAll("۲", "2");
        converted = converted.replaceAll("۳", "3");
        converted = converted.replaceAll("۴", "4");
        converted = converted.replaceAll("۵", "5");
        converted = converted.replaceAll("۶", "6");
        converted = converted.replaceAll("۷", "7");
        converted = converted.replaceAll("۸", "8");
        converted = converted.replaceAll("۹", "9");
        Timber.d("expireDate: %s", converted);
        return converted;
    }

    @Override
    public ActivityNewAdvertisementInterface getParentActivity()
    {
        // Casts the host activity, so hosting this fragment in any other activity throws
        // ClassCastException; before attach, getActivity() is null and so is the result.
        return (ActivityNewAdvertisement) getActivity();
    }

    @Override
    public int getPrice()
    {
        try
        {
            // Same parsing as getDiscount: 1,250,000 becomes 1250000, while empty, invalid or
            // out-of-int-range text becomes 0, which validation reports as a missing price.
            return Integer.parseInt(priceEd.getText().toString().replaceAll(",", ""));
        }
        catch (Exception ex)
        {
            return 0;
        }
    }

    @Override
    public String getTitle()
    {
        return titleEd.getText().toString();
    }

    @Override
    public void gotoNextPage()
    {
        // Hides the keyboard before the parent switches pages so it does not stay over the next
        // step.
        hideKeyboard();
        getParentActivity().gotoPage(LEVEL + 1);
    }

    public void hideKeyboard()
    {
        try
        {
            // Any failure here, such as a null activity after detach, is only logged.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
        }
        catch (Exception ex)
        {
            Timber.d(ex);
        }
    }

    @OnClick(R.id.category_btn)
    public void onCategoryButtonClick()
    {
        // setCategoryLoading disables the button while a download runs, so repeated taps do not
        // start parallel requests.
        if (categoryBtn.isEnabled())
        {
            hideKeyboard();
            presenter.onLoadCategories();
        }
    }

    @OnClick(R.id.clear_discount_expire_date_btn)
    public void onClearDiscountExpireDateButtonClick()
    {
        // Passing null to setExpireDateText resets the field to gray and hides this clear button.
        expireDate = null;
        setExpireDateText(expireDate);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Views are bound here, so the presenter calls in onViewCreated can already update them.
        View view = inflater.inflate(R.layout.fragment_new_ad_l1, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth)
    {
        PersianDate today = new PersianDate();
        PersianDate pickedDate = new PersianDate();
        // The picker's month is treated as zero-based and shifted by one for both the Jalali date
        // and the stored text; %02d pads month and day, so month index 2 and day 7 end in -03-07.
        pickedDate.initJalaliDate(year, monthOfYear + 1, dayOfMonth);
        if (!today.after(pickedDate))
        {
            Extra.showToast(getContext(), getString(R.string.expire_date_must_be_bigger_than_today), Toast.LENGTH_LONG);
            return;
        }

        expireDate = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
        setExpireDateText(expireDate);
        Timber.d("expireDate: %s", expireDate);
    }

    @Override
    public void onDestroyView()
    {
        // State is saved into the arguments bundle before the presenter is torn down, because
        // onViewCreated reads the same bundle back when the view is rebuilt.
        presenter.onSaveInstanceState(getArguments());
        presenter.onDestroy();
        super.onDestroyView();
    }

    @OnClick(R.id.discount_expire_date_tv)
    public void onDiscountExpireDateClick()
    {
        // The picker opens on the current Persian date and reports the choice to onDateSet on this
        // fragment.
        PersianCalendar persianCalendar = new PersianCalendar();
        DatePickerDialog datePickerDialog = DatePickerDialog
                .newInstance(FragmentLevelOne.this,
                        persianCalendar.getPersianYear(),
                        persianCalendar.getPersianMonth(),
                        persianCalendar.getPersianDay());
        datePickerDialog.show(getActivity().getFragmentManager(),
                "Datepickerdialog");
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus)
    {
        // The cast holds because setupUI registers this listener only on EditText fields. A
        // focused or filled field gets the dark border and an empty unfocused one goes gray, which
        // also replaces any accent border set by the error methods.
        EditText ed = (EditText) view;
        if (hasFocus || ed.getText().toString().length() > 0)
            ed.setBackgroundResource(R.drawable.round_dark_border);
        else
            ed.setBackgroundResource(R.drawable.round_gray);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Redraws the expire date after the view is rebuilt, since expireDate lives in the
        // fragment but the text view is new.
        setupWithParent();
        if (expireDate != null && expireDate.length() > 0)
            setExpireDateText(expireDate);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before any presenter use below; the FragmentModule receives this
        // fragment so the presenter gets it as its view.
        DaggerFragmentComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(getContext()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        setupUI();

        // Restoring runs after creation and may refill the category label from a saved choice.
        presenter.onCreate();
        presenter.onRestoreInstanceState(getArguments());
    }

    @Override
    public void setCategoryError()
    {
        // The accent border marks an invalid field; setCategoryText clears it by switching to the
        // dark border.
        categoryBtn.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setCategoryLoading(boolean isLoading)
    {
        // While loading, the dropdown icon is swapped for the spinner and clicks are blocked; the
        // presenter calls this with false on both success and error.
        if (isLoading)
        {
            categoryBtn.setEnabled(false);
            categoryDropDownIco.setVisibility(View.GONE);
            categoryProgressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            categoryBtn.setEnabled(true);
            categoryDropDownIco.setVisibility(View.VISIBLE);
            categoryProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCategoryText(String text)
    {
        categoryTv.setText(text);
        categoryBtn.setBackgroundResource(R.drawable.round_dark_border);
    }

    @Override
    public void setDescriptionsError()
    {
        descriptionEd.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setDiscountError()
    {
        discountEd.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setDiscountExpireError()
    {
        discountExpireDateTv.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setExpireDateText(String text)
    {
        // Null or empty clears the text, grays the field and hides the clear button; any other
        // value is shown with the dark border.
        if (text != null && text.length() > 0)
        {
            discountExpireDateTv.setText(text);
            discountExpireDateTv.setBackgroundResource(R.drawable.round_dark_border);
            clearDiscountExpireDateBtn.setVisibility(View.VISIBLE);
        }
        else
        {
            discountExpireDateTv.setText("");
            discountExpireDateTv.setBackgroundResource(R.drawable.round_gray);
            clearDiscountExpireDateBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMessage(String message)
    {
        // Validation messages appear as a short snackbar anchored to the scroll view.
        Extra.showSnackbar(parent, Snackbar.LENGTH_SHORT, message);
    }

    @Override
    public void setPriceError()
    {
        priceEd.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void setTitleError()
    {
        titleEd.setBackgroundResource(R.drawable.round_accent_border);
    }

    @Override
    public void showCategoryListDialog(List<Category> categories, OnItemClickListener listener)
    {
        // The header is inflated without a parent and given the dialog title; item clicks go to
        // the supplied listener, which the presenter passes as itself.
        TextView titleView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_header, null);
        titleView.setText(R.string.choose_category);
        DialogPlus.newDialog(getContext())
                .setAdapter(new AdapterCategoryListView(getContext(), categories))
                .setOnItemClickListener(listener)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setHeader(titleView)
                .create()
                .show();
    }
}
