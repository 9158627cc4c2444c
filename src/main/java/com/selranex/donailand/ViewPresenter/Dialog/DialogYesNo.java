/*
 * Builds a confirm dialog whose icon, title, message, highlighted button and click handlers are
 * set through chained setters and applied once in onCreate. The icon and title become visible only
 * when set; otherwise they keep the layout's visibility. A button without a custom listener uses
 * this class's onClick, which only dismisses. A custom listener replaces that, so it must dismiss
 * the dialog itself if the dialog should close.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.MVP.BaseDialog;

public class DialogYesNo extends BaseDialog implements View.OnClickListener {

    public enum Action {YES, NO}

    @BindView(R.id.dialog_icon)
    ImageView iconIv;
    @BindView(R.id.dialog_title)
    TextView titleTv;
    @BindView(R.id.dialog_message)
    TextView messageTv;
    @BindView(R.id.ok_btn)
    Button yesBtn;
    @BindView(R.id.cancel_btn)
    Button noBtn;

    private int iconRes;
    /**
     * iconRes alone cannot show whether an icon was given, so setIconResource also sets this flag.
     */
    private boolean iconSet = false;

    private String title = null;
    private String message;
    /**
     * NO is highlighted unless the action is set to Action.YES; any other value, including null,
     * takes the else branch and highlights NO.
     */
    private Action actionToHighlight = Action.NO;
    private View.OnClickListener yesClickListener, noClickListener;

    private DialogYesNo instance = this;

    public DialogYesNo(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yes_no);
        ButterKnife.bind(this);

        if (iconSet) {
            iconIv.setVisibility(View.VISIBLE);
            iconIv.setImageResource(iconRes);
        }

        if (title != null) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }

        // message is applied even when unset, and a null message leaves the text view empty.
        messageTv.setText(message);

        if (actionToHighlight == Action.YES) {
            yesBtn.setBackground(getContext().getResources().getDrawable(R.drawable.round_accent_border_v2));
            noBtn.setBackground(getContext().getResources().getDrawable(R.drawable.round_gray_v4));
        } else {
            noBtn.setBackground(getContext().getResources().getDrawable(R.drawable.round_accent_border_v2));
            yesBtn.setBackground(getContext().getResources().getDrawable(R.drawable.round_gray_v4));
        }

        // For example, calling onYesClick(l) without onNoClick makes YES run l, and the dialog
        // stays open unless l dismisses it, while NO runs onClick and dismisses.
        yesBtn.setOnClickListener(yesClickListener == null ? this : yesClickListener);
        noBtn.setOnClickListener(noClickListener == null ? this : noClickListener);
    }

    public DialogYesNo onNoClick(View.OnClickListener onClickListener) {
        this.noClickListener = onClickListener;
        return instance;
    }

    public DialogYesNo onYesClick(View.OnClickListener onClickListener) {
        this.yesClickListener = onClickListener;
        return instance;
    }

    public DialogYesNo setActionToHighlight(Action action) {
        this.actionToHighlight = action;
        return instance;
    }

    public DialogYesNo setIconResource(int iconResource) {
        this.iconSet = true;
        this.iconRes = iconResource;
        return instance;
    }

    public DialogYesNo setMessage(String message) {
        this.message = message;
        return instance;
    }

    public DialogYesNo setTitle(String title) {
        this.title = title;
        return instance;
    }
}
