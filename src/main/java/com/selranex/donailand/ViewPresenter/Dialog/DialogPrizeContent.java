/*
 * Dialog with one text view and a close button. onCreate binds both with ButterKnife and copies
 * the stored content into the text view. close only dismisses.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.MVP.BaseDialog;

/**
 * Shows what a bought prize holds. Call setContent before show, because onCreate reads it once.
 */
public class DialogPrizeContent extends BaseDialog {

    @BindView(R.id.dialog_message)
    TextView contentTv;

    private String content;

    public DialogPrizeContent(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prize_content);
        ButterKnife.bind(this);
        // Content set after onCreate has run is not shown, because the text is copied only here.
        contentTv.setText(content);
    }

    @OnClick(R.id.close_btn)
    public void close() {
        dismiss();
    }

    /**
     * Only stores the string. Nothing on screen is updated.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
