/*
 * Full-screen dialog listing two membership prices, each with a purchase button. The caller sets
 * both prices and the click listener through chained setters. onCreate formats the prices only
 * once, so the prices must be set before the dialog is first shown. Both buttons report to the
 * same listener and pass the tapped view, so the listener tells the two plans apart by that view.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Fragments.MyAdvertisements.FragmentMyAdvertisementsInterface;
import com.selranex.donailand.ViewPresenter.MVP.BaseDialog;

public class DialogMembershipPricing extends BaseDialog {

    private int typeOnePrice;
    private int typeTwoPrice;
    @BindView(R.id.membership_type_1_price)
    TextView typeOnePriceTv;
    @BindView(R.id.membership_type_2_price)
    TextView typeTwoPriceTv;
    @BindView(R.id.membership_type_1_purchase_btn)
    Button typeOnePurchaseBtn;
    @BindView(R.id.membership_type_2_purchase_btn)
    Button typeTwoPurchaseBtn;

    private FragmentMyAdvertisementsInterface.DialogOnClickListener onClickListener;

    public DialogMembershipPricing(@NonNull Activity activity) {
        // The translucent, no-title, full-screen platform theme makes the dialog cover the whole
        // screen.
        super(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_membership_pricing);

        ButterKnife.bind(this);

        // Price formatted as a decimal followed by the currency word, e.g. 120000 gives "120000 "
        // and then that word.
        typeOnePriceTv.setText(String.format("%d %s", typeOnePrice, getContext().getString(R.string.toman)));
        typeTwoPriceTv.setText(String.format("%d %s", typeTwoPrice, getContext().getString(R.string.toman)));

        // The lambda reads onClickListener at tap time, so a listener set after show still takes
        // effect; neither button closes the dialog itself.
        typeOnePurchaseBtn.setOnClickListener(view -> {
            onClickListener.onClick(DialogMembershipPricing.this, view);
        });

        typeTwoPurchaseBtn.setOnClickListener(view -> {
            onClickListener.onClick(DialogMembershipPricing.this, view);
        });
    }

    /**
     * Wired through the ButterKnife binding rather than in onCreate; closing only dismisses and
     * notifies no listener.
     */
    @OnClick(R.id.close_price_dialog)
    public void close() {
        dismiss();
    }

    /**
     * Has an effect only before onCreate runs, since the price text is built there.
     */
    public DialogMembershipPricing setTypeOnePrice(int typeOnePrice) {
        this.typeOnePrice = typeOnePrice;
        return this;
    }

    public DialogMembershipPricing setTypeTwoPrice(int typeTwoPrice) {
        this.typeTwoPrice = typeTwoPrice;
        return this;
    }

    public DialogMembershipPricing setOnClickListener(FragmentMyAdvertisementsInterface.DialogOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
