/*
 * Dialog that renders a single Message into three text views. Optional width and height are kept
 * in fields and applied to the window during onCreate. onCreate also binds views with ButterKnife
 * and injects advertisementService through a Dagger dialog component built on the application
 * component. It then turns the message's creation time into a Persian year/month/day string.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerDialogComponent;
import com.selranex.donailand.Models.Message;
import com.selranex.donailand.Modules.DialogModule;
import com.selranex.donailand.Network.AdvertisementService;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.MVP.BaseDialog;

import javax.inject.Inject;

/**
 * Shows one stored message: title, content and its Persian date. Call setMessage before show,
 * because onCreate reads the message once.
 */
public class DialogMessage extends BaseDialog {

    @BindView(R.id.dialog_title)
    TextView titleTv;
    @BindView(R.id.dialog_message)
    TextView messageTv;
    @BindView(R.id.dialog_date)
    TextView dateTv;

    /**
     * The Dagger component fills this in onCreate, so it is null before the dialog is first
     * created.
     */
    @Inject
    AdvertisementService advertisementService;

    private Message message;
    /**
     * Both sizes default to WRAP_CONTENT. The three-argument constructor overrides them with
     * whatever Window.setLayout should receive.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public DialogMessage(@NonNull Activity activity) {
        super(activity);
    }

    public DialogMessage(@NonNull Activity activity, int width, int height) {
        this(activity);
        this.width = width;
        this.height = height;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        // A floating window is set to wrap its content when the content view is set, so the size
        // is applied after it.
        getWindow().setLayout(width, height);
        ButterKnife.bind(this);

        DaggerDialogComponent
                .builder()
                .applicationComponent(DonailandApplication.getApplication(getActivity()).getApplicationComponent())
                .dialogModule(new DialogModule(this))
                .build()
                .inject(this);

        PersianCalendar persianCalendar = new PersianCalendar();
        // The creation time goes to setTimeInMillis, so it must be epoch milliseconds.
        persianCalendar.setTimeInMillis(message.getCreateTime());
        titleTv.setText(message.getTitle());
        messageTv.setText(message.getContent());
        // The month gets 1 added, treating getPersianMonth as zero-based. Month and day are
        // zero-padded to two digits, so a month value of 0 with day 5 ends in /01/05.
        dateTv.setText(String.format("%d/%02d/%02d", persianCalendar.getPersianYear(),
                persianCalendar.getPersianMonth() + 1, persianCalendar.getPersianDay()));
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
