/*
 * Confirmation dialog that shows a boost price and passes OK taps to a listener supplied by the
 * caller. The caller chains setPrice and onYesClick before showing. onCreate reads price once, so
 * calling setPrice later leaves the text that is already shown unchanged.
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

public class DialogBoost extends BaseDialog {

    @BindView(R.id.dialog_message)
    TextView messageTv;
    @BindView(R.id.dialog_price)
    TextView priceTv;

    private FragmentMyAdvertisementsInterface.DialogOnClickListener okClickListener;
    private int price;
    /**
     * Same object as this; the setters return it to allow chaining.
     */
    private DialogBoost instance;

    public DialogBoost(@NonNull Activity activity) {
        super(activity);
        this.instance = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_boost);

        ButterKnife.bind(this);

        // Every "{price}" token in the template becomes the number, e.g. price 5000 turns
        // "{price}" into "5000".
        messageTv.setText(getContext().getString(R.string.boost_dialog_desc)
                .replace("{price}", String.valueOf(price)));
        // Shows price as a decimal followed by the currency word, e.g. 5000 gives "5000 " and then
        // that word.
        priceTv.setText(String.format("%d %s", price, getContext().getResources().getString(R.string.toman)));
    }

    @OnClick(R.id.ok_btn)
    public void okClick(View view) {
        // Passes this dialog and the tapped view; nothing here dismisses the dialog, so closing is
        // up to the listener.
        okClickListener.onClick(this, view);
    }

    public DialogBoost onYesClick(FragmentMyAdvertisementsInterface.DialogOnClickListener okClickListener) {
        this.okClickListener = okClickListener;
        return instance;
    }

    public DialogBoost setPrice(int price) {
        this.price = price;
        return instance;
    }
}
