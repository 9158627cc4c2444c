/*
 * Dialog that shows a price and passes the OK click to a listener. setPrice and onYesClick store
 * their values and return this for chaining. onCreate binds the views and writes the price once.
 * okClick hands the dialog and the clicked view to the listener without dismissing.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Fragments.MyAdvertisements.FragmentMyAdvertisementsInterface;
import com.selranex.donailand.ViewPresenter.MVP.BaseDialog;

/**
 * Confirms a paid update of an advertisement's vitrine spot. Call setPrice before show, because
 * onCreate reads the price once.
 */
public class DialogPurchaseVitrine extends BaseDialog {

    @BindView(R.id.dialog_price)
    TextView priceTv;

    private FragmentMyAdvertisementsInterface.DialogOnClickListener okClickListener;
    /**
     * Stays 0 if setPrice is never called.
     */
    private int price;

    public DialogPurchaseVitrine(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_purchase_vitrine);
        ButterKnife.bind(this);
        // The price is printed without digit grouping and followed by the toman string, so a price
        // of 5000 shows as 5000 and then that string.
        priceTv.setText(String.format("%d %s", price, getContext().getString(R.string.toman)));
    }

    @OnClick(R.id.ok_btn)
    public void okClick(View view) {
        okClickListener.onClick(this, view);
    }

    public DialogPurchaseVitrine onYesClick(FragmentMyAdvertisementsInterface.DialogOnClickListener okClickListener) {
        this.okClickListener = okClickListener;
        return this;
    }

    public DialogPurchaseVitrine setPrice(int price) {
        this.price = price;
        return this;
    }
}
