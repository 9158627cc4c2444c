/*
 * Shows the user's point total and a list of prizes. All loading and purchase logic is handed to
 * the injected presenter, which redraws the screen by calling back through
 * ActivityTurnPointToPrizeInterface. onCreate binds the layout's views, injects the adapter,
 * layout manager and presenter, and wires the list and the pull-to-refresh listener. Only then
 * does it start the presenter, whose first step is a refresh that touches those views. As the app
 * bar collapses, onOffsetChanged fades out the large score holder and fades in the compact toolbar
 * score, and setPoint always writes both text views together.
 */
package com.selranex.donailand.ViewPresenter.Activities.TurnPointToPrize;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerActivityComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Extra.LinearSpaceDecoration;
import com.selranex.donailand.Models.Prize;
import com.selranex.donailand.Modules.ActivityModule;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterPrize;
import com.selranex.donailand.ViewPresenter.Dialog.DialogPrizeContent;

import java.util.List;

import javax.inject.Inject;

public class ActivityTurnPointToPrize extends AppCompatActivity implements ActivityTurnPointToPrizeInterface,
        AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.score_holder)
    LinearLayout scoreHolder;
    @BindView(R.id.toolbar_score_holder)
    RelativeLayout toolbarScoreHolder;
    @BindView(R.id.point_tv)
    TextView pointTv;
    @BindView(R.id.toolbar_point_tv)
    TextView toolbarPointTv;
    @BindView(R.id.close_btn)
    ImageButton closeBtn;
    @BindView(R.id.prize_rv)
    RecyclerView prizeRv;
    @Inject
    AdapterPrize prizeAdapter;
    @Inject
    LinearLayoutManager prizeLayoutManager;
    @Inject
    ActivityTurnPointToPrizePresenter presenter;

    @OnClick(R.id.close_btn)
    public void close() {
        finish();
    }

    @Override
    public boolean isRefreshing() {
        return refreshLayout.isRefreshing();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn_point_to_prize);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout; without this call every @BindView field stays null.
        ButterKnife.bind(ActivityTurnPointToPrize.this);

        // The component is built from the application's component plus an ActivityModule holding
        // this activity, and inject fills the three @Inject fields before any of them is used
        // below.
        DaggerActivityComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(ActivityTurnPointToPrize.this).getApplicationComponent())
                .activityModule(new ActivityModule(ActivityTurnPointToPrize.this))
                .build()
                .inject(this);

        // On KitKat and later the toolbar is pushed down by the height Extra.getStatusBarHeight
        // returns. The cast assumes the toolbar's parent is a FrameLayout and throws
        // ClassCastException otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).topMargin = Extra.getStatusBarHeight(this);
        }

        appBarLayout.addOnOffsetChangedListener(this);

        prizeRv.setLayoutManager(prizeLayoutManager);
        prizeRv.setAdapter(prizeAdapter);
        // Adds 8 dp of spacing between prize rows through LinearSpaceDecoration, converted to
        // pixels for this screen's density.
        prizeRv.addItemDecoration(new LinearSpaceDecoration(Extra.dipsToPixels(getApplicationContext(), 8), 1));

        // The presenter is both the handler for each row's purchase button and the pull-to-refresh
        // handler, so both paths end in its onPurchaseClick and onRefresh.
        prizeAdapter.setOnPrizeClickListener(presenter);
        refreshLayout.setOnRefreshListener(presenter);

        // Called last because the presenter's onCreate runs onRefresh, which sets the refresh
        // indicator and needs the views and listeners above to be ready.
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports 0 when fully expanded and negative values as it collapses. Refresh
        // is enabled only at 0, so a downward drag on a partly collapsed bar cannot start a
        // reload.
        refreshLayout.setEnabled(verticalOffset == 0);

        // Visible height of the app bar decides which score holder is shown
        float offset = appBarLayout.getHeight() + verticalOffset;
        // At exactly 100 dp of visible height neither branch runs, and the compact score keeps
        // whatever alpha it had before.
        if (offset < Extra.dipsToPixels(getApplicationContext(), 100))
            toolbarScoreHolder.setAlpha(1f);

        if (offset > Extra.dipsToPixels(getApplicationContext(), 100))
            toolbarScoreHolder.setAlpha(0f);

        // Worked example with a 400 px app bar and 100 dp equal to 200 px: offsets 0, -100 and
        // -250 give visible heights 400, 300 and 150. That makes ratio 1, 0.5 and -0.25, and the
        // last is clamped to 0 on the next line. The large score therefore fades linearly until
        // the compact one appears.
        float ratio = (offset - Extra.dipsToPixels(getApplicationContext(), 100)) /
                (appBarLayout.getHeight() - Extra.dipsToPixels(getApplicationContext(), 100));
        if (ratio < 0f) ratio = 0f;
        scoreHolder.setAlpha(ratio);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void setPoint(int point) {
        pointTv.setText(String.valueOf(point));
        toolbarPointTv.setText(String.valueOf(point));
    }

    @Override
    public void setPrizeContentLoading(boolean loading, int position) {
        // findViewByPosition returns null for a row that is not laid out, for example one scrolled
        // off screen, and the method then leaves that row untouched.
        View item = prizeLayoutManager.findViewByPosition(position);
        if (item == null) return;
        // Each row layout must contain shop_btn and shop_pb; otherwise these lookups return null
        // and the lines below throw.
        ImageButton shopBtn = item.findViewById(R.id.shop_btn);
        ProgressBar shopBtnPb = item.findViewById(R.id.shop_pb);

        // While loading, the button is disabled and dimmed to half opacity so the same prize
        // cannot be requested twice, and the spinner is shown; false restores all three.
        shopBtn.setEnabled(!loading);
        shopBtn.setAlpha(loading ? 0.5f : 1f);
        shopBtnPb.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPrizes(List<Prize> prizes) {
        prizeAdapter.setPrizes(prizes);
    }

    @Override
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        // Replaces the presenter listener set in onCreate, because SwipeRefreshLayout holds a
        // single refresh listener.
        refreshLayout.setOnRefreshListener(listener);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showMessage(String message, String actionButtonCaption, View.OnClickListener clickListener) {
        // An indefinite snackbar stays up until the user acts or another snackbar replaces it, so
        // the presenter's retry action remains reachable.
        Extra.showSnackbar(refreshLayout, Snackbar.LENGTH_INDEFINITE, message, actionButtonCaption, clickListener);
    }

    @Override
    public void showPrizeContent(String content) {
        DialogPrizeContent dialog = new DialogPrizeContent(ActivityTurnPointToPrize.this);
        dialog.setContent(content);
        // Taps outside the dialog do not close it, so the prize content is not dismissed by a
        // stray touch.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void updateItemAt(Prize prize, int position) {
        prizeAdapter.updatePrizeAt(prize, position);
    }

    @Override
    public void showMessage(String message) {
        // The same indefinite snackbar on refreshLayout, but without an action button.
        Extra.showSnackbar(refreshLayout, Snackbar.LENGTH_INDEFINITE, message);
    }
}
