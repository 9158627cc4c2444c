/*
 * Shows one advertisement as a passive view that an injected presenter fills in through the
 * setters of ActivityAdvertisementInterface, while user actions (stars, comments, bookmark, share,
 * report, tab switches) are handed back to that presenter. onCreate binds the views, injects the
 * presenter, adapters and layout managers through Dagger, builds the UI, selects the comments tab,
 * calls presenter.onCreate and only then hands over the advertisement id or share key taken from
 * the intent. Two page counters are shared between the scroll listeners, which advance them, and
 * the clear methods, which reset them. A single progress bar's visibility serves as the loading
 * flag for both lists. The contact-info overlay is opened and closed with circular reveal
 * animations, and swipe-to-refresh is switched off whenever a pager drag, a collapsed app bar or
 * the open overlay would clash with it.
 */
package com.selranex.donailand.ViewPresenter.Activities.Advertisement;

import android.Manifest;
import android.animation.Animator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Components.DaggerActivityComponent;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Extra.LinearSpaceDecoration;
import com.selranex.donailand.Extra.RtlGridLayoutManager;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Models.Comment;
import com.selranex.donailand.Models.Image;
import com.selranex.donailand.Modules.ActivityModule;
import com.selranex.donailand.R;
import com.selranex.donailand.Services.ServiceLocationUpdater;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterComment;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterImagePager;
import com.selranex.donailand.ViewPresenter.Dialog.DialogActivation;
import com.selranex.donailand.ViewPresenter.Dialog.DialogLogin;
import com.selranex.donailand.ViewPresenter.Dialog.DialogRegisterUserInfo;
import com.selranex.donailand.ViewPresenter.Dialog.DialogReport;
import com.selranex.donailand.ViewPresenter.MVP.OnLocationPermissionGranted;
import com.squareup.picasso.Picasso;

import io.codetail.animation.ViewAnimationUtils;
import io.codetail.widget.RevealFrameLayout;

import java.util.List;

import javax.inject.Inject;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.listener.DismissListener;

import timber.log.Timber;

/**
 * Implements the view contract for the presenter. It also listens to app bar offsets to gate
 * swipe-to-refresh and fade the score board, and to focus changes of the comment field to swap its
 * background.
 */
public class ActivityAdvertisement extends AppCompatActivity implements ActivityAdvertisementInterface,
        AppBarLayout.OnOffsetChangedListener, View.OnFocusChangeListener {
    /**
     * Tab indices accepted by changeAdsOrCommentsTab; any other value leaves the tabs unchanged.
     */
    public static final int RELATED_ADVERTISEMENTS_TAB = 0;
    public static final int COMMENTS_TAB = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    private LocationManager locationManager = null;
    @BindView(R.id.images_viewpager)
    ViewPager imagesViewPager;
    @BindView(R.id.images_indicator)
    TabLayout imagesIndicator;
    @BindView(R.id.ad_category_tv)
    TextView adCategoryTv;
    @BindView(R.id.ad_name_tv)
    TextView adNameTv;
    @BindView(R.id.distance_tv)
    TextView distanceTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.off_price_tv)
    TextView offPriceTv;
    @BindView(R.id.percent_tag)
    ImageView percentTag;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.area_name_tv)
    TextView locationAreaTv;
    @BindView(R.id.view_count_tv)
    TextView viewCountTv;
    @BindView(R.id.point_tv)
    TextView pointTv;
    @BindView(R.id.point_and_comment_holder)
    LinearLayout pointCommentHolder;
    @BindView(R.id.map_iv)
    ImageView mapIv;
    /**
     * Coordinates are kept as the text the presenter passed to setLatLng and go into the
     * directions URL unparsed.
     */
    private String lat;
    private String lng;
    @BindView(R.id.contact_info_holder)
    FrameLayout contactInfoHolder;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.contact_info_holder_revealer)
    RevealFrameLayout contactInfoHolderRevealer;
    @BindView(R.id.open_contact_info_btn)
    ImageButton openContactInfoBtn;
    @BindView(R.id.close_contact_info_btn)
    ImageButton closeContactInfoBtn;
    @BindView(R.id.show_related_ads_btn)
    LinearLayout showRelatedAdsBtn;
    @BindView(R.id.show_related_ads_ico)
    ImageView showRelatedAdsIco;
    @BindView(R.id.show_related_ads_txt)
    TextView showRelatedAdsTxt;
    @BindView(R.id.show_comments_btn)
    LinearLayout showCommentsBtn;
    @BindView(R.id.show_comments_ico)
    ImageView showCommentsIco;
    @BindView(R.id.show_comments_txt)
    TextView showCommentsTxt;
    @BindView(R.id.phone_holder)
    RelativeLayout phoneHolder;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.instagram_holder)
    RelativeLayout instagramHolder;
    @BindView(R.id.instagram_tv)
    TextView instagramTv;
    @BindView(R.id.telegram_holder)
    RelativeLayout telegramHolder;
    @BindView(R.id.telegram_tv)
    TextView telegramTv;
    @BindView(R.id.link_holder)
    RelativeLayout linkHolder;
    @BindView(R.id.link_tv)
    TextView linkTv;
    @BindView(R.id.infringement_btn)
    LinearLayout infringementBtn;
    @BindView(R.id.share_ad_btn)
    RoundKornerFrameLayout shareBtn;
    @BindView(R.id.related_ads_recycler_view)
    RecyclerView relatedAdsRv;
    @BindView(R.id.comments_recycler_view)
    RecyclerView commentsRv;
    @BindView(R.id.no_comment_tv)
    TextView noCommentsTv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.score_board)
    ConstraintLayout scoreBoard;
    @BindView(R.id.comment_ed)
    EditText commentEd;
    @BindView(R.id.comment_length_tv)
    TextView commentLengthTv;
    @BindView(R.id.comment_progress_holder)
    FrameLayout commentProgressHolder;
    @BindView(R.id.submit_comment_btn)
    Button submitCommentBtn;
    @BindView(R.id.comment_related_ads_progress_bar)
    ProgressBar commentRelatedAdsPb;
    @BindView(R.id.bookmark_btn)
    ImageView bookmarkBtn;
    @Inject
    ActivityAdvertisementPresenter presenter;
    @Inject
    AdapterImagePager imagesAdapter;
    @Inject
    AdapterAdvertisement relatedAdsAdapter;
    @Inject
    AdapterComment commentsAdapter;
    @Inject
    RtlGridLayoutManager relatedAdsLayoutManager;
    @Inject
    RtlGridLayoutManager commentsLayoutManager;
    /**
     * Window size is cached once in onCreate and used as the sides of the diagonal that sets the
     * radius of the contact-info reveal.
     */
    private int windowWidth;
    private int windowHeight;
    /**
     * 0 before any rating, 1..5 after a star tap (index of the tapped star plus one), -1 after
     * clearPoints; the presenter reads it through getPoint.
     */
    private int selectedPoint;
    /**
     * Both counters start at 1 because the first page is loaded elsewhere. Each scroll listener
     * increments its counter before requesting, so the first scroll to the end asks for page 2.
     * The clear methods put them back to 1.
     */
    private int advertisementCurrentPage = 1;
    private int commentCurrentPage = 1;
    private int pointsAmountForShare = 0;
    /**
     * Stored by getCurrentLocation so it can be called later from onRequestPermissionsResult once
     * the user grants access.
     */
    private OnLocationPermissionGranted onLocationPermissionGranted;
    /**
     * Fine and coarse are checked together: access counts as granted when either one is granted.
     */
    private String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Ordered from lowest to highest, so the star at index i stands for the rating i + 1; the star
     * listener and setUserPoints depend on this order.
     */
    private int[] starBtnIds = {
            R.id.star_1,
            R.id.star_2,
            R.id.star_3,
            R.id.star_4,
            R.id.star_5
    };
    /**
     * Turned off by setCommentSuccess; after that the submit button only shows a message instead
     * of posting again.
     */
    private boolean commentIsAllowed = true;

    /**
     * Request code 6 is the value onRequestPermissionsResult checks for before calling the stored
     * location callback.
     */
    private void askForPermission(String[] permissions) {
        ActivityCompat.requestPermissions(this, permissions, 6);
    }

    /**
     * Re-enables the tab button so it responds again, since the click handlers ignore taps on
     * disabled buttons, and draws it in the gray, unselected style.
     */
    private void deselectTab(LinearLayout button,
                             ImageView imageButton,
                             int id,
                             TextView textView) {
        button.setEnabled(true);
        imageButton.setBackgroundResource(R.drawable.circle_gray_clickable);
        imageButton.setImageResource(id);
        textView.setTextColor(getResources().getColor(R.color.icon));
    }

    /**
     * A VIEW intent carrying a URI is a shared link, and its last path segment becomes the share
     * key, so a URI ending in "/abc" passes "abc". Otherwise the int extra "advertisement_id" is
     * used. That extra reads as 0 when missing, so the id is set only when it is positive.
     */
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data;
        if (Intent.ACTION_VIEW.equals(action) && (data = intent.getData()) != null) {
            String advertisementIdKey = data.getLastPathSegment();
            presenter.setAdvertisementShareKey(advertisementIdKey);
        } else {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                int advertisementId = extras.getInt("advertisement_id");
                if (advertisementId > 0) {
                    presenter.setAdvertisementId(advertisementId);
                }
            }
        }
    }

    /**
     * The overlay counts as open exactly while its revealer container is visible; openContactInfo
     * shows it and the close animation's end hides it.
     */
    private boolean isContactInfoOpen() {
        return this.contactInfoHolderRevealer.getVisibility() == View.VISIBLE;
    }

    /**
     * Every star must be enabled or the tap is ignored. Stars are filled from the first up to and
     * including the tapped one, then the rest are reset. Tapping the third star fills indices 0 to
     * 2, grays 3 and 4, and sets selectedPoint to 3 before asking the presenter to post the point.
     */
    private View.OnClickListener onStarClickListener = view -> {
        for (int id : starBtnIds) {
            //Stop if any star is disabled
            if (!findViewById(id).isEnabled()) return;
        }
        int index = -1;
        for (int i = 0; i < starBtnIds.length; i++) {
            ImageButton imageButton = findViewById(starBtnIds[i]);
            imageButton.setBackgroundResource(R.drawable.circle_accent);
            imageButton.setImageResource(R.drawable.ic_starsolid_white);
            if (starBtnIds[i] == view.getId()) {
                index = i;
                break;
            }
        }
        //Reset the stars after the selected one
        for (int i = index + 1; i < starBtnIds.length; i++) {
            ImageButton imageButton = findViewById(starBtnIds[i]);
            imageButton.setBackgroundResource(R.drawable.circle_gray_clickable);
            imageButton
                    .setImageResource(R.drawable.ic_starsolid);
        }
        selectedPoint = index + 1;
        presenter.onPostPoint();
    };

    /**
     * Disables the selected tab's button so tapping the tab that is already shown does nothing,
     * and draws it in the highlighted style.
     */
    private void selectTab(LinearLayout button,
                           ImageView imageButton,
                           int id,
                           TextView textView) {
        button.setEnabled(false);
        imageButton.setBackgroundResource(R.drawable.circle_gradient);
        imageButton.setImageResource(id);
        textView.setTextColor(getResources().getColor(R.color.text));
    }

    private void setupUI() {
        // Moves the refresh spinner 50 dp down from the top of the layout.
        refreshLayout.setProgressViewOffset(false, 0,
                Extra.dipsToPixels(this, 50));
        appBarLayout.addOnOffsetChangedListener(this);
        // Giving the app bar the window width as its height makes the image header square.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        params.height = Extra.getWindowWidth(this);
        // On KITKAT and later the toolbar is pushed down by the status bar height so it sits below
        // the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.topMargin = Extra.getStatusBarHeight(this);
        }
        // An empty listener still makes the overlay clickable, so taps on it are consumed instead
        // of reaching the content behind it.
        contactInfoHolderRevealer.setOnClickListener(view -> {

        });
        imagesViewPager.setAdapter(imagesAdapter);
        imagesIndicator.setupWithViewPager(imagesViewPager);
        // Swipe-to-refresh is allowed only while the image pager is idle, so a horizontal image
        // swipe is not taken as a pull to refresh.
        imagesViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                refreshLayout.setEnabled(i == ViewPager.SCROLL_STATE_IDLE);
            }
        });
        commentEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // When the text grows past the limit it is cut back to the limit and the cursor is
            // moved to the end. The watcher removes itself first because setText would otherwise
            // fire afterTextChanged again from inside itself. Pasting five characters too many
            // leaves only the first COMMENT_CHAR_LIMIT characters.
            @Override
            public void afterTextChanged(Editable editable) {
                int textLength = commentEd.getText().toString().length();
                setCommentLength(textLength);
                if (textLength > ActivityAdvertisementPresenter.COMMENT_CHAR_LIMIT) {
                    commentEd.removeTextChangedListener(this);
                    String text = commentEd.getText().toString();
                    commentEd.setText(text.substring(0, ActivityAdvertisementPresenter.COMMENT_CHAR_LIMIT));
                    commentEd.setSelection(commentEd.getText().length());
                    setCommentLength(commentEd.getText().toString().length());
                    commentEd.addTextChangedListener(this);
                }
            }
        });
        // Returning false lets the EditText handle the touch itself; only the parent's
        // interception is switched off for the length of the gesture.
        commentEd.setOnTouchListener((view, motionEvent) -> {
            if (view.getId() == R.id.comment_ed) {
                // Keep the parent from intercepting touches until the finger is lifted
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        });
        // Item widths leave a 16 dp margin on each side of the list plus one more margin. At 3 px
        // per dp on a 1080 px wide window, margin is 48, container width 984 and item width 936.
        int margin = Extra.dipsToPixels(this, 16);
        int containerWidth = Extra.getWindowWidth(this) - (margin * 2);
        int listItemWidth = containerWidth - margin;
        // Reporting from a comment goes to the presenter with the same argument 0 as the report
        // button's dialog.
        commentsAdapter.setReportDialogInterface(() -> presenter.onPostReport(0));
        commentsAdapter.setItemWidth(listItemWidth);
        commentsRv.setLayoutManager(commentsLayoutManager);
        commentsRv.setAdapter(commentsAdapter);
        commentsRv.addItemDecoration(
                new LinearSpaceDecoration(margin, 0));
        relatedAdsAdapter.setItemWidth(listItemWidth);
        relatedAdsAdapter.setDarkerBackground(true);
        relatedAdsRv.setLayoutManager(relatedAdsLayoutManager);
        relatedAdsRv.setAdapter(relatedAdsAdapter);
        relatedAdsRv.addItemDecoration(new LinearSpaceDecoration(margin, 0));
        // A related advertisement opens a new instance of this activity; its id goes into the same
        // extra that handleIntent reads.
        relatedAdsAdapter.setOnAdvertisementClickListener((advertisement, position) -> {
            Intent intent = new Intent(getApplicationContext(), ActivityAdvertisement.class);
            intent.putExtra("advertisement_id", advertisement.getId());
            startActivity(intent);
        });
        for (int i = 0; i < starBtnIds.length; i++) {
            findViewById(starBtnIds[i])
                    .setOnClickListener(onStarClickListener);
        }
        commentEd.setOnFocusChangeListener(this);
    }

    /**
     * The scroll is posted so it runs after pending layout, placing the share button 200 px below
     * the top of the scroll view. The one-second delay gives the scroll time to finish before the
     * button's position is read. On KITKAT and later the spotlight is centred on the button's
     * screen position; before that its window position and top edge are used.
     */
    final void showShareButtonGuide() {
        nestedScrollView.post(() -> nestedScrollView.smoothScrollTo(0, shareBtn.getTop() - 200));
        new Handler().postDelayed(() -> {
            int[] loc = new int[2];
            int y;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                shareBtn.getLocationOnScreen(loc);
                y = loc[1] + (shareBtn.getHeight() / 2);
            } else {
                shareBtn.getLocationInWindow(loc);
                y = loc[1];
            }
            new FancyShowCaseView.Builder(this)
                    .focusRectAtPosition(loc[0] + (shareBtn.getWidth() / 2),
                            y,
                            shareBtn.getWidth(),
                            shareBtn.getHeight())
                    .title(getString(R.string.showcase_share_button))
                    .titleStyle(R.style.show_case_text, Gravity.BOTTOM | Gravity.CENTER)
                    .build().show();
        }, 1000);
    }

    /**
     * The empty-state text depends on the adapter's total count after appending, not on the size
     * of this page, so an empty later page keeps the list shown.
     */
    @Override
    public void addCommentsList(List<Comment> comments) {
        commentsAdapter.addComments(comments);
        if (commentsAdapter.getItemCount() > 0) {
            noCommentsTv.setVisibility(View.GONE);
        } else {
            noCommentsTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addRelatedAdvertisementsList(List<Advertisement> advertisements) {
        relatedAdsAdapter.addAdvertisement(advertisements);
    }

    /**
     * Builds a tel: URI from the number as displayed. ACTION_DIAL only opens the dialer with the
     * number filled in, so no call permission is needed.
     */
    @OnClick(R.id.phone_holder)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(String.format("tel:%s", phoneTv.getText())));
        startActivity(intent);
    }

    /**
     * The related tab always hides the no-comments text. The comments tab shows that text only
     * when no comments are loaded. Each branch shows one list and hides the other.
     */
    public void changeAdsOrCommentsTab(int index) {
        switch (index) {
            case RELATED_ADVERTISEMENTS_TAB:
                selectTab(showRelatedAdsBtn, showRelatedAdsIco, R.drawable.ic_airhorn_white, showRelatedAdsTxt);
                deselectTab(showCommentsBtn, showCommentsIco, R.drawable.ic_comments, showCommentsTxt);
                relatedAdsRv.setVisibility(View.VISIBLE);
                commentsRv.setVisibility(View.GONE);
                noCommentsTv.setVisibility(View.GONE);
                break;
            case COMMENTS_TAB:
                selectTab(showCommentsBtn, showCommentsIco, R.drawable.ic_comments_white, showCommentsTxt);
                deselectTab(showRelatedAdsBtn, showRelatedAdsIco, R.drawable.ic_airhorn, showRelatedAdsTxt);
                if (commentsAdapter.getItemCount() > 0) {
                    noCommentsTv.setVisibility(View.GONE);
                } else {
                    noCommentsTv.setVisibility(View.VISIBLE);
                }
                commentsRv.setVisibility(View.VISIBLE);
                relatedAdsRv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void clearAdvertisementList() {
        relatedAdsAdapter.clearData();
        advertisementCurrentPage = 1;
    }

    @Override
    public void clearCommentList() {
        commentsAdapter.clearData();
        commentCurrentPage = 1;
    }

    /**
     * Sets the rating to -1 so the presenter can tell that nothing is selected, and grays all five
     * stars.
     */
    @Override
    public void clearPoints() {
        selectedPoint = -1;
        for (int i = 0; i < starBtnIds.length; i++) {
            ImageButton imageButton = findViewById(starBtnIds[i]);
            imageButton.setBackgroundResource(R.drawable.circle_gray_clickable);
            imageButton
                    .setImageResource(R.drawable.ic_starsolid);
        }
    }

    @OnClick(R.id.close_button)
    public void closeButtonClick() {
        finish();
    }

    /**
     * The reveal runs in reverse around the centre of the open button, from the window diagonal
     * down to 0. On a 1080 x 1920 window the diagonal is about 2203 px, which is at least the
     * distance from any point in the window to the farthest corner, so the overlay starts fully
     * covered. Only after the animation ends is the revealer hidden and refresh re-enabled; hiding
     * it earlier would cut the animation off.
     */
    @OnClick(R.id.close_contact_info_btn)
    public void closeContactInfo() {
        int cy = (openContactInfoBtn.getTop() + openContactInfoBtn.getBottom()) / 2;
        int cx = (openContactInfoBtn.getLeft() + openContactInfoBtn.getRight()) / 2;
        float finalRadius = (float) Math.sqrt((Math.pow(windowHeight, 2) +
                Math.pow(windowWidth, 2)));
        Animator anim = ViewAnimationUtils.createCircularReveal(contactInfoHolder, cx, cy, finalRadius,
                0);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setDuration(300);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                contactInfoHolderRevealer.setVisibility(View.GONE);
                refreshLayout.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        anim.start();
    }

    @Override
    public void closeThis() {
        finish();
    }

    @Override
    public String getComment() {
        return commentEd.getText().toString();
    }

    /**
     * When neither location permission is granted, the user is asked and null is returned at once;
     * the stored callback tells the caller when to try again. When either is granted, the last
     * location recorded by ServiceLocationUpdater is returned.
     */
    @Override
    public Location getCurrentLocation(OnLocationPermissionGranted onLocationPermissionGranted) {
        this.onLocationPermissionGranted = onLocationPermissionGranted;
        if (ContextCompat.checkSelfPermission(this, locationPermissions[0])
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, locationPermissions[1])
                        != PackageManager.PERMISSION_GRANTED) {
            askForPermission(locationPermissions);
        } else {
            return ServiceLocationUpdater.getLastLocationUpdate(this);
        }
        return null;
    }

    @Override
    public int getLoadedCommentsCount() {
        return commentsAdapter.getItemCount();
    }

    @Override
    public int getLoadedRelatedAdvertisementCount() {
        return relatedAdsAdapter.getItemCount();
    }

    @Override
    public int getPoint() {
        return selectedPoint;
    }

    /**
     * The shared progress bar's visibility doubles as the loading flag both scroll listeners
     * check, so no further page is requested while one is loading.
     */
    @Override
    public boolean isCommentRelatedAdsRefreshing() {
        return commentRelatedAdsPb.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        return this.refreshLayout.isRefreshing();
    }

    /**
     * Back first closes an open contact-info overlay and only finishes the activity when none is
     * open.
     */
    @Override
    public void onBackPressed() {
        if (isContactInfoOpen()) {
            closeContactInfo();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.bookmark_btn)
    public void onBookmarkButtonClick() {
        presenter.onBookmarkThis();
    }

    /**
     * Views must be bound and the fields injected before setupUI, which uses both. The intent is
     * handled last, after the presenter's onCreate, so the id or share key reaches a presenter
     * that has already been set up.
     */
    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_advertisement);
        ButterKnife.bind(this);
        DaggerActivityComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(this).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        windowWidth = Extra.getWindowWidth(this);
        windowHeight = Extra.getWindowHeight(this);
        locationManager =
                (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        setupUI();
        changeAdsOrCommentsTab(COMMENTS_TAB);
        presenter.onCreate();
        handleIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * The gray background is used only when the field loses focus while empty; a focused or
     * non-empty field keeps the dark border. The cast holds because this listener is registered
     * only on the comment field.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        EditText editText = (EditText) view;
        int background = (!b && editText.getText().toString().length() <= 0) ?
                R.drawable.round_gray : R.drawable.round_dark_border;
        editText.setBackgroundResource(background);
    }

    /**
     * An offset of 0 means the app bar is fully expanded, and only then may a pull refresh. Once
     * it is collapsed more than 300 px the score board fades out over 150 ms, and it fades back in
     * when it comes back.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        refreshLayout.setEnabled(i == 0);
        if (i < -300) {
            scoreBoard.animate().alpha(0).setDuration(150).start();
        } else {
            scoreBoard.animate().alpha(1).setDuration(150).start();
        }
    }

    /**
     * Permission state is checked again instead of reading grantResults, and nothing happens if
     * neither location permission was granted. An empty result array, which the platform sends
     * when the request is interrupted, is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 6 && grantResults.length > 0) {
            switch (requestCode) {
                case 6:
                    if (ContextCompat.checkSelfPermission(this, locationPermissions[0])
                            != PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(this, locationPermissions[1])
                                    != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    if (onLocationPermissionGranted != null) {
                        onLocationPermissionGranted.onLocationPermissionGranted();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The revealer is made visible before the animation starts so there is something to reveal.
     * Refresh stays off while the overlay is open and is switched back on by closeContactInfo.
     */
    @OnClick(R.id.open_contact_info_btn)
    public void openContactInfo() {
        int cy = (openContactInfoBtn.getTop() + openContactInfoBtn.getBottom()) / 2;
        int cx = (openContactInfoBtn.getLeft() + openContactInfoBtn.getRight()) / 2;
        float finalRadius = (float) Math.sqrt((Math.pow(windowHeight, 2) +
                Math.pow(windowWidth, 2)));
        contactInfoHolderRevealer.setVisibility(View.VISIBLE);
        refreshLayout.setEnabled(false);
        Animator anim = ViewAnimationUtils.createCircularReveal(
                contactInfoHolder,
                cx, cy,
                0,
                finalRadius);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(400);
        anim.start();
    }

    /**
     * Each dialog gets the presenter to report to and cannot be dismissed by tapping outside it.
     */
    @Override
    public void openDialogActivation() {
        DialogActivation dialogActivation = new DialogActivation(this, presenter);
        dialogActivation.setCanceledOnTouchOutside(false);
        dialogActivation.show();
    }

    @Override
    public void openDialogLogin() {
        DialogLogin dialogLogin = new DialogLogin(this, presenter);
        dialogLogin.setCanceledOnTouchOutside(false);
        dialogLogin.setOnWebViewLinkClickListener(this);
        dialogLogin.show();
    }

    @Override
    public void openDialogRegisterUserInfo() {
        DialogRegisterUserInfo dialogRegisterUserInfo = new DialogRegisterUserInfo(this, presenter);
        dialogRegisterUserInfo.setCanceledOnTouchOutside(false);
        dialogRegisterUserInfo.show();
    }

    @OnClick(R.id.instagram_holder)
    public void openInstagram() {
        CharSequence id = instagramTv.getText();
        String name = id.subSequence(1, id.length()).toString();
        Uri uri = Uri.parse(String.format("http://instagram.com/%s", name));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.instagram.android");

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(String.format("http://instagram.com/%s", name))));
        }
    }

    /**
     * The displayed URL is not opened. A redirect address is built from the base_url string
     * resource and the advertisement id, so with id 42 it ends in "advertisements/42/redirect".
     * The resource has to end with a slash because the two parts are joined directly.
     */
    @OnClick(R.id.link_holder)
    public void openLink() {
        int id = presenter.getAdvertisement().getId();
        String url = String.format("%sadvertisements/%d/redirect", getString(R.string.base_url), id);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    /**
     * daddr sets only the destination, so the maps handler plans a route from the device's own
     * position to the advertisement.
     */
    public void openMapDirection() {
        Intent navigation = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("http://maps.google.com/maps?daddr=%s,%s", lat, lng)));
        startActivity(navigation);
    }

    /**
     * Drops the "@" that setTelegram adds, as openInstagram does, but when no app can handle the
     * link the failure is only logged.
     */
    @OnClick(R.id.telegram_holder)
    public void openTelegram() {
        CharSequence id = telegramTv.getText();
        String name = id.subSequence(1, id.length()).toString();
        Uri uri = Uri.parse(String.format("http://www.telegram.me/%s", name));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.d(e);
        }
    }

    /**
     * Rounded to one decimal place, so 3.66 is shown as 3.7.
     */
    @Override
    public void setTotalPoint(float point) {
        pointTv.setText(String.format("%.1f", point));
    }

    /**
     * A null or empty address hides the row instead of showing blank text.
     */
    @Override
    public void setAddress(String address) {
        if (address == null || address.length() <= 0) {
            addressTv.setVisibility(View.GONE);
        } else {
            this.addressTv.setVisibility(View.VISIBLE);
            addressTv.setText(address);
        }
    }

    @Override
    public void setBookmarked(boolean isBookmarked) {
        if (isBookmarked) {
            bookmarkBtn.setImageResource(R.drawable.ic_bookmarksolid_white);
            bookmarkBtn.setBackgroundResource(R.drawable.circle_accent);
        } else {
            bookmarkBtn.setImageResource(R.drawable.ic_bookmark_accent);
            bookmarkBtn.setBackgroundResource(R.drawable.circle_gray_clickable);
        }
    }

    @Override
    public void setCategory(String category) {
        adCategoryTv.setText(category);
    }

    /**
     * true re-enables the field and button with the accent border so the user can try again; false
     * leaves both disabled and gray. Either way the progress overlay is hidden.
     */
    @Override
    public void setCommentError(boolean stable) {
        commentProgressHolder.setVisibility(View.GONE);
        submitCommentBtn.setEnabled(stable);
        commentEd.setEnabled(stable);
        if (stable)
            commentEd.setBackgroundResource(R.drawable.round_accent_border);
        else
            commentEd.setBackgroundResource(R.drawable.round_gray);
    }

    /**
     * Shows the limit first and the typed count second, separated by a slash.
     */
    public void setCommentLength(int n) {
        commentLengthTv.setText(String.format("%d/%d", ActivityAdvertisementPresenter.COMMENT_CHAR_LIMIT, n));
    }

    /**
     * Field and button are disabled while the post is in progress, so the same comment cannot be
     * sent twice.
     */
    @Override
    public void setCommentLoading() {
        commentProgressHolder.setVisibility(View.VISIBLE);
        submitCommentBtn.setEnabled(false);
        commentEd.setEnabled(false);
    }

    @Override
    public void setCommentRelatedAdsRefreshing(boolean refreshing) {
        commentRelatedAdsPb.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    /**
     * After a successful post the field is disabled and its text is replaced by the "can't comment
     * more than once" string, so getComment would return that string from then on.
     * commentIsAllowed is also cleared so later submit taps show a message.
     */
    @Override
    public void setCommentSuccess() {
        commentProgressHolder.setVisibility(View.GONE);
        submitCommentBtn.setEnabled(true);
        commentEd.setEnabled(false);
        commentEd.setBackgroundResource(R.drawable.round_gray);
        commentEd.setText(R.string.cant_comment_more_than_once);
        commentIsAllowed = false;
    }

    @Override
    public void setDescription(String description) {
        descriptionTv.setText(description);
    }

    @Override
    public void setDistance(String distance) {
        distanceTv.setText(distance);
    }

    /**
     * The presenter turns paging on and off by adding or removing the scroll listener, for example
     * once no more pages are expected.
     */
    @Override
    public void setEnableAdvertisementNextPage(boolean shouldListen) {
        if (shouldListen) {
            relatedAdsRv.addOnScrollListener(relatedAdsScrollListener);
        } else {
            relatedAdsRv.removeOnScrollListener(relatedAdsScrollListener);
        }
    }

    /**
     * Requests the next page when the last visible position is the adapter's last index and
     * nothing is loading. With 10 items, seeing position 9 raises the page to 2 and asks the
     * presenter for it.
     */
    RecyclerView.OnScrollListener relatedAdsScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int lastVisibleItem = relatedAdsLayoutManager.findLastVisibleItemPosition();
            if (!isCommentRelatedAdsRefreshing() && lastVisibleItem ==
                    relatedAdsAdapter.getItemCount() - 1) {
                advertisementCurrentPage++;
                presenter.downloadRelatedAdvertisements(advertisementCurrentPage);
            }
        }
    };

    /**
     * Works the same way as the related-ads listener but uses the comment counter and asks the
     * presenter for comments.
     */
    RecyclerView.OnScrollListener commentsScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int lastVisibleItem = commentsLayoutManager.findLastVisibleItemPosition();
            if (!isCommentRelatedAdsRefreshing() && lastVisibleItem ==
                    commentsAdapter.getItemCount() - 1) {
                commentCurrentPage++;
                presenter.downloadComments(commentCurrentPage);
            }
        }
    };

    @Override
    public void setEnableCommentNextPage(boolean shouldListen) {
        if (shouldListen) {
            commentsRv.addOnScrollListener(commentsScrollListener);
        } else {
            commentsRv.removeOnScrollListener(commentsScrollListener);
        }
    }

    /**
     * The page indicator is hidden only when there is exactly one image.
     */
    @Override
    public void setImages(List<Image> images) {
        imagesAdapter.setImages(images);
        imagesIndicator.setVisibility(images.size() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setInstagram(String id) {
        if (id == null || id.length() < 1) {
            instagramHolder.setVisibility(View.GONE);
        } else {
            instagramHolder.setVisibility(View.VISIBLE);
            if (!id.startsWith("@")) id = "@" + id;
            instagramTv.setText(id);
        }
    }

    @Override
    public void setLatLng(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public void setLink(String url) {
        if (url == null || url.length() < 1) {
            linkHolder.setVisibility(View.GONE);
        } else {
            linkHolder.setVisibility(View.VISIBLE);
            linkTv.setText(url);
        }
    }

    @Override
    public void setLocationArea(String name) {
        locationAreaTv.setText(name);
    }

    /**
     * The API key is read from the manifest meta-data under the Maps key name. The static map is
     * requested at zoom 15 at the image view's current pixel size, which is 0 by 0 until the view
     * has been laid out.
     */
    @Override
    public void setMapImage(String lat, String lng) {
        String key = Extra.getMetaData(getApplicationContext(), "com.google.android.geo.API_KEY");
        int w = mapIv.getWidth(), h = mapIv.getHeight();
        String mapUrl = String.format("https://maps.google.com/maps/api/staticmap?center=%s,%s" +
                "&zoom=15&size=%dx%d&key=%s", lat, lng, w, h, key);
        Picasso.get().load(mapUrl).into(mapIv);
    }

    @Override
    public void setName(String name) {
        adNameTv.setText(name);
    }

    @Override
    public void setPhone(String phone) {
        if (phone == null || phone.length() < 1) {
            phoneHolder.setVisibility(View.GONE);
        } else {
            phoneHolder.setVisibility(View.VISIBLE);
            phoneTv.setText(phone);
        }
    }

    @Override
    public void setPointCommentEnabled(boolean shouldShow) {
        pointCommentHolder.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPointsAmount(int amount) {
        pointsAmountForShare = amount;
    }

    /**
     * A plain price hides the discount tag and the struck-through old price, then shows the
     * formatted price followed by the currency string.
     */
    @Override
    public void setPrice(int price) {
        percentTag.setVisibility(View.GONE);
        offPriceTv.setVisibility(View.GONE);
        priceTv.setText(String.format("%s %s",
                Extra.formatPrice(String.valueOf(price)),
                getString(R.string.toman)));
    }

    /**
     * priceOff is subtracted as an amount, not a percentage: 100000 and 20000 show 80000 as the
     * price, with 100000 struck through above it.
     */
    @Override
    public void setPrice(int oldPrice, int priceOff) {
        percentTag.setVisibility(View.VISIBLE);
        offPriceTv.setVisibility(View.VISIBLE);
        offPriceTv.setPaintFlags(offPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        offPriceTv.setText(Extra.formatPrice(String.valueOf(oldPrice)));
        priceTv.setText(String.format("%s %s",
                Extra.formatPrice(String.valueOf(oldPrice - priceOff)),
                getString(R.string.toman)));
    }

    @Override
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setShareButtonEnabled(boolean b) {
        shareBtn.setEnabled(b);
    }

    /**
     * Adds a leading "@" in the same way as setInstagram, and openTelegram strips it again.
     */
    @Override
    public void setTelegram(String id) {
        if (id == null || id.length() < 1) {
            telegramHolder.setVisibility(View.GONE);
        } else {
            telegramHolder.setVisibility(View.VISIBLE);
            if (!id.startsWith("@")) id = "@" + id;
            telegramTv.setText(id);
        }
    }

    /**
     * Fills the first point stars and grays the rest, so 3 fills stars one to three. point has to
     * be between 0 and 5, because it is used directly as an index bound into the five star ids.
     */
    @Override
    public void setUserPoints(int point) {
        for (int i = 0; i < point; i++) {
            ImageButton imageButton = findViewById(starBtnIds[i]);
            imageButton.setBackgroundResource(R.drawable.circle_accent);
            imageButton.setImageResource(R.drawable.ic_starsolid_white);
        }
        for (int i = point; i < starBtnIds.length; i++) {
            ImageButton imageButton = findViewById(starBtnIds[i]);
            imageButton.setBackgroundResource(R.drawable.circle_gray_clickable);
            imageButton
                    .setImageResource(R.drawable.ic_starsolid);
        }
    }

    @Override
    public void setViewCount(int viewCount) {
        viewCountTv.setText(String.valueOf(viewCount));
    }

    /**
     * The share button's enabled state comes from setShareButtonEnabled; taps while it is disabled
     * are ignored.
     */
    @OnClick(R.id.share_ad_btn)
    public void shareAdvertisement() {
        if (shareBtn.isEnabled()) {
            presenter.onShareLink();
        }
    }

    /**
     * The link goes in as the shared text and content as the subject. The chooser lets the user
     * pick a target app every time.
     */
    @Override
    public void shareLink(String link, String content) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, content);
        sendIntent.putExtra(Intent.EXTRA_TEXT, link);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    /**
     * Taps on the tab that is already selected are ignored because selectTab disabled it. The tab
     * is switched before the presenter is told.
     */
    @OnClick(R.id.show_comments_btn)
    public void showCommentsButtonClick() {
        if (showCommentsBtn.isEnabled()) {
            changeAdsOrCommentsTab(COMMENTS_TAB);
            presenter.onShowComments();
        }
    }

    /**
     * The app bar is collapsed with animation first, and the one-second delay lets it settle
     * before the bookmark button's position is read. Dismissing the bookmark spotlight chains into
     * showShareButtonGuide; skipping it ends the guide there.
     */
    @Override
    public void showGuide() {
        appBarLayout.setExpanded(false, true);
        new Handler().postDelayed(() -> {
            int[] loc = new int[2];
            int y;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                bookmarkBtn.getLocationOnScreen(loc);
                y = loc[1] + (bookmarkBtn.getHeight() / 2);
            } else {
                bookmarkBtn.getLocationInWindow(loc);
                y = loc[1];
            }
            new FancyShowCaseView.Builder(this)
                    .focusCircleAtPosition(loc[0] + (bookmarkBtn.getWidth() / 2),
                            y,
                            bookmarkBtn.getWidth() / 2)
                    .title(getString(R.string.showcase_bookmark_button))
                    .titleStyle(R.style.show_case_text, Gravity.BOTTOM | Gravity.CENTER)
                    .dismissListener(new DismissListener() {
                        @Override
                        public void onDismiss(String id) {
                            showShareButtonGuide();
                        }

                        @Override
                        public void onSkipped(String s) {

                        }
                    })
                    .build().show();
        }, 1000);
    }

    @OnClick(R.id.open_in_map_btn)
    public void showLocationOnMapClick() {
        openMapDirection();
    }

    /**
     * Both message forms anchor the snackbar to the refresh layout; the form with an action stays
     * up until it is dismissed.
     */
    @Override
    public void showMessage(String message) {
        Extra.showSnackbar(refreshLayout, Snackbar.LENGTH_LONG, message);
    }

    @Override
    public void showMessage(String messageTitle,
                            View.OnClickListener onActionClickListener,
                            String actionLabel) {
        Extra.showSnackbar(refreshLayout, Snackbar.LENGTH_INDEFINITE,
                messageTitle, actionLabel, onActionClickListener);
    }

    @OnClick(R.id.show_related_ads_btn)
    public void showRelatedAdsButtonClick() {
        if (showRelatedAdsBtn.isEnabled()) {
            changeAdsOrCommentsTab(RELATED_ADVERTISEMENTS_TAB);
            presenter.onShowRelatedAdvertisements();
        }
    }

    /**
     * Posts a report through the presenter with argument 0, the same as reporting from a comment.
     */
    @OnClick(R.id.infringement_btn)
    public void showReportFragment() {
        Dialog dialogReport = new DialogReport(this, () -> presenter.onPostReport(0));
        dialogReport.setCanceledOnTouchOutside(false);
        dialogReport.show();
    }

    @Override
    public void showToast(String message) {
        Extra.showToast(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void startBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * The number is parsed as given, so it must already carry the tel: scheme, unlike callPhone,
     * which adds it.
     */
    @Override
    public void startCallActivity(String number) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(number)));
    }

    /**
     * The address is parsed as given, so it must already be a mailto: URI for SENDTO to find an
     * email app.
     */
    @Override
    public void startEmailActivity(String email) {
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(email)));
    }

    /**
     * Disabled clicks are ignored while a post is in progress. Once a comment has been accepted, a
     * message is shown instead of posting again.
     */
    @OnClick(R.id.submit_comment_btn)
    public void submitCommentButtonClick() {
        if (submitCommentBtn.isEnabled()) {
            if (commentIsAllowed) {
                presenter.onPostComment();
            } else {
                showMessage(getString(R.string.cant_comment));
            }
        }
    }
}
