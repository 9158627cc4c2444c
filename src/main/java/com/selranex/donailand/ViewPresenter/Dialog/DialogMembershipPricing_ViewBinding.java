/*
 * Each lookup goes through ButterKnife's Utils, which fails at once if an id is absent from the
 * source view or, for the typed lookups, if the view has another class. The close view is kept in
 * its own field so unbind can detach its listener. The target reference doubles as the flag that
 * says the binding is still live.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

/**
 * Binds DialogMembershipPricing's price texts and purchase buttons, and close_price_dialog to
 * close. unbind reverses this once.
 */
public class DialogMembershipPricing_ViewBinding implements Unbinder {
    private DialogMembershipPricing target;

    private View closePriceDialogView;

    /**
     * The search root is the dialog window's decor view, so this constructor only works after the
     * dialog's content view is set. Before that the lookups fail.
     */
    @UiThread
    public DialogMembershipPricing_ViewBinding(DialogMembershipPricing target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogMembershipPricing_ViewBinding(final DialogMembershipPricing target, View source) {
        this.target = target;

        View view;
        target.typeOnePriceTv = Utils.findRequiredViewAsType(source, R.id.membership_type_1_price, "field 'typeOnePriceTv'", TextView.class);
        target.typeTwoPriceTv = Utils.findRequiredViewAsType(source, R.id.membership_type_2_price, "field 'typeTwoPriceTv'", TextView.class);
        target.typeOnePurchaseBtn = Utils.findRequiredViewAsType(source, R.id.membership_type_1_purchase_btn, "field 'typeOnePurchaseBtn'", Button.class);
        target.typeTwoPurchaseBtn = Utils.findRequiredViewAsType(source, R.id.membership_type_2_purchase_btn, "field 'typeTwoPurchaseBtn'", Button.class);
        view = Utils.findRequiredView(source, R.id.close_price_dialog, "method 'close'");
        closePriceDialogView = view;
        // DebouncingOnClickListener calls doClick, then ignores further clicks until the main
        // thread runs a posted re-enable step. A quick double tap therefore calls close only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogMembershipPricing target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeOnePriceTv = null;
        target.typeTwoPriceTv = null;
        target.typeOnePurchaseBtn = null;
        target.typeTwoPurchaseBtn = null;

        // Removing the listener cuts the link from the view back to the dialog held by the
        // anonymous class.
        closePriceDialogView.setOnClickListener(null);
        closePriceDialogView = null;
    }
}
