/*
 * Shows five radio options with OK and Cancel, and reports only the OK press to the
 * ReportDialogInterface given at construction; okay passes no selection along. onCreate sets the
 * layout, binds views, runs dependency injection, applies a font loaded from assets to every
 * option and preselects the first one.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerDialogComponent;
import com.selranex.donailand.Modules.DialogModule;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.Advertisement.ReportDialogInterface;
import com.selranex.donailand.ViewPresenter.MVP.BaseDialog;

public class DialogReport extends BaseDialog {
    @BindView(R.id.rd1)
    RadioButton rd1;
    @BindView(R.id.rd2)
    RadioButton rd2;
    @BindView(R.id.rd3)
    RadioButton rd3;
    @BindView(R.id.rd4)
    RadioButton rd4;
    @BindView(R.id.rd5)
    RadioButton rd5;
    @BindView(R.id.ok_btn)
    Button okBtn;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;

    private ReportDialogInterface reportDialogInterface;

    public DialogReport(@NonNull Activity activity, ReportDialogInterface reportDialogInterface) {
        super(activity);
        this.reportDialogInterface = reportDialogInterface;
    }

    @OnClick(R.id.cancel_btn)
    @Override
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.ok_btn)
    public void okay() {
        reportDialogInterface.okBtnClicked();
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report);
        ButterKnife.bind(this);

        //dependency injection
        DaggerDialogComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(getActivity()).getApplicationComponent())
                .dialogModule(new DialogModule(this))
                .build()
                .inject(this);

        // A new Typeface is created from the asset each time the dialog is created; if the asset
        // cannot be loaded, createFromAsset throws and onCreate fails.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "iran_sans.ttf");

        rd1.setTypeface(typeface);
        rd2.setTypeface(typeface);
        rd3.setTypeface(typeface);
        rd4.setTypeface(typeface);
        rd5.setTypeface(typeface);

        // Preselecting rd1 means an option is checked from the start, even if the user never
        // touches the list.
        rd1.setChecked(true);
    }
}
