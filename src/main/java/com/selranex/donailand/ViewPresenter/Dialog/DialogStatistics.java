/*
 * Shows a set of counters (views, favorites, link clicks, shares and a most-viewed hour) that
 * callers pass in through chained setters before showing the dialog. onCreate reads these fields
 * once, so values set after creation are not displayed. When enablePayment is true, the last three
 * rows show a disabled string in another color, and a button appears that forwards clicks to the
 * pay listener.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Fragments.MyAdvertisements.FragmentMyAdvertisementsInterface;
import com.selranex.donailand.ViewPresenter.MVP.BaseDialog;

public class DialogStatistics extends BaseDialog {

    @BindView(R.id.view_count_tv)
    TextView viewCountTv;
    @BindView(R.id.favorite_count_tv)
    TextView favoriteCountTv;
    @BindView(R.id.link_click_count_tv)
    TextView linkClickTv;
    @BindView(R.id.share_count_tv)
    TextView shareCountTv;
    @BindView(R.id.most_viewed_time_tv)
    TextView mostViewedTimeTv;
    @BindView(R.id.enable_advanced_features_btn)
    FrameLayout enableAdvancedFeaturesBtn;

    /**
     * Counters default to 0, so any setter left uncalled shows as 0.
     */
    private int viewCount, favoriteCount, linkClickCount, shareCount, mostViewedTime;
    private boolean enablePayment;

    /**
     * Each setter returns this reference, which lets calls be chained.
     */
    private DialogStatistics instance = this;

    private FragmentMyAdvertisementsInterface.DialogOnClickListener onPayClickListener;

    public DialogStatistics(@NonNull Activity activity) {
        super(activity);
    }

    @OnClick(R.id.close_btn)
    public void close() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_statistics);
        ButterKnife.bind(this);

        // For viewCount 12, this shows "12", a space and a fixed suffix word; %d without a locale
        // uses the default locale's digits.
        viewCountTv.setText(String.format("%d %s", viewCount, "مرتبه"));
        favoriteCountTv.setText(String.format("%d %s", favoriteCount, "مرتبه"));

        // enablePayment switches each of the three lower rows: true shows the disabled string in
        // the icon color, false shows the formatted value in the text color.
        linkClickTv.setTextColor(getContext().getResources().getColor(enablePayment ? R.color.icon : R.color.text));
        linkClickTv.setText(enablePayment ? getContext().getString(R.string.disabled) : String.format("%d %s", linkClickCount, "مرتبه"));

        shareCountTv.setTextColor(getContext().getResources().getColor(enablePayment ? R.color.icon : R.color.text));
        shareCountTv.setText(enablePayment ? getContext().getString(R.string.disabled) : String.format("%d %s", shareCount, "مرتبه"));

        mostViewedTimeTv.setTextColor(getContext().getResources().getColor(enablePayment ? R.color.icon : R.color.text));
        // This row puts the fixed word before the number, and its format ends with a trailing
        // space.
        mostViewedTimeTv.setText(enablePayment ? getContext().getString(R.string.disabled) : String.format("%s %d ", "ساعت", mostViewedTime));

        enableAdvancedFeaturesBtn.setVisibility(enablePayment ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.enable_advanced_features_btn)
    public void payClick(View view) {
        // Without a listener the click is ignored; otherwise the listener receives this dialog and
        // the clicked view and must close the dialog itself if needed.
        if (onPayClickListener != null) {
            onPayClickListener.onClick(this, view);
        }
    }

    public DialogStatistics setEnablePayment(boolean enablePayment) {
        this.enablePayment = enablePayment;
        return instance;
    }

    public DialogStatistics setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
        return instance;
    }

    public DialogStatistics setLinkClickCount(int linkClickCount) {
        this.linkClickCount = linkClickCount;
        return instance;
    }

    public DialogStatistics setMostViewedTime(int mostViewedTime) {
        this.mostViewedTime = mostViewedTime;
        return instance;
    }

    public DialogStatistics setOnPayClickListener(FragmentMyAdvertisementsInterface.DialogOnClickListener onPayClickListener) {
        this.onPayClickListener = onPayClickListener;
        return instance;
    }

    public DialogStatistics setShareCount(int shareCount) {
        this.shareCount = shareCount;
        return instance;
    }

    public DialogStatistics setViewCount(int viewCount) {
        this.viewCount = viewCount;
        return instance;
    }
}
