/*
 * Drives the advertisement detail screen: it loads one advertisement either by numeric id or by
 * share key, copies its fields into the view, and runs the comment, related-ad, rating, report,
 * share and bookmark requests against that advertisement. Every request runs on the io scheduler,
 * delivers its result on the main thread and is registered through addDisposable. Three pieces of
 * state tie the methods together: advertisementId, which must be above -1 before id-based loads
 * run; downloadedAdvertisement, which a successful load fills and populateAdvertisement reads; and
 * loginRequestCode, which decides whether a finished login reloads the screen. Login runs as a
 * chain: startLoginProcess opens the login dialog, loginDone opens activation, and activationDone
 * opens the user-info dialog.
 */
package com.selranex.donailand.ViewPresenter.Activities.Advertisement;

import android.content.Context;
import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selranex.donailand.Extra.DisposableSingleObserverWithErrorHandler;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Models.AdvertisementPager;
import com.selranex.donailand.Models.CommentPager;
import com.selranex.donailand.Models.FavoriteResponse;
import com.selranex.donailand.Models.GeneralResponse;
import com.selranex.donailand.Models.Image;
import com.selranex.donailand.Network.AdvertisementService;
import com.selranex.donailand.Network.AppService;
import com.selranex.donailand.Network.FavoritesService;
import com.selranex.donailand.Network.ShareService;
import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.Scopes.ActivityScope;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;
import com.selranex.donailand.ViewPresenter.MVP.LoginProcess;
import com.selranex.donailand.ViewPresenter.MVP.OnLocationPermissionGranted;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * One instance per activity scope; it is also passed to the view as the location-permission
 * callback and serves as the LoginProcess that steps through the login dialogs.
 */
@ActivityScope
public class ActivityAdvertisementPresenter extends BasePresenter implements OnLocationPermissionGranted, LoginProcess {

    /**
     * Request code kept in loginRequestCode; processFinished reloads the advertisement only when
     * the pending login was started with this value.
     */
    private final int BOOKMARK_REQUEST = 1;
    /**
     * Comment length bound checked in onPostComment: 200 characters are accepted and 201 are
     * rejected; the value also fills the {count} placeholder in the too-long message.
     */
    public static final int COMMENT_CHAR_LIMIT = 200;
    /**
     * -1 means no advertisement is known yet, and the refresh listener, setAdvertisementId and
     * onLocationPermissionGranted skip loading while it holds. It changes through
     * setAdvertisementId or when a share-key load succeeds.
     */
    private int advertisementId = -1;
    private ActivityAdvertisementInterface view;
    private SharedPref sharedPref;
    private AdvertisementService advertisementService;
    private FavoritesService favoritesService;
    private ShareService shareService;
    private AppService appService;


    /**
     * The context and disposable container go to BasePresenter; the view, preferences and services
     * are kept for the requests below.
     */
    @Inject
    ActivityAdvertisementPresenter(@ActivityContext Context context,
                                   CompositeDisposable compositeDisposable,
                                   ActivityAdvertisementInterface view,
                                   SharedPref sharedPref,
                                   AdvertisementService advertisementService,
                                   FavoritesService favoritesService,
                                   ShareService shareService,
                                   AppService appService) {
        super(context, compositeDisposable);
        this.view = view;
        this.sharedPref = sharedPref;
        this.advertisementService = advertisementService;
        this.favoritesService = favoritesService;
        this.shareService = shareService;
        this.appService = appService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Comment and rating controls are enabled only for a logged-in user; onStart repeats this
        // so a login made elsewhere shows when the screen returns.
        view.setPointCommentEnabled(sharedPref.isUserLoggedIn());

        //declare swipe refresh listener
        view.setRefreshListener(() -> {
            // A pull to refresh is ignored until an id is known, for example while a share-key
            // load is still pending and the id is still -1.
            if (advertisementId<=-1)
                return;
            downloadAdvertisementById();
        });
        // The configured points amount is read from preferences and shown once, at creation.
        view.setPointsAmount(sharedPref.getConfigPoints());
    }

    @Override
    public void onStart() {
        super.onStart();
        view.setPointCommentEnabled(sharedPref.isUserLoggedIn());
    }


    /**
     * Starts at 0, which matches no request code used here, so processFinished does nothing until
     * startLoginProcess records a code.
     */
    private int loginRequestCode;

    /**
     * Any id of 0 or above starts the advertisement load and, when no comments are loaded yet, the
     * first comment page; -1 only stores the value.
     */
    public void setAdvertisementId(int advertisementId) {
        this.advertisementId = advertisementId;
        if (advertisementId > -1) {
            downloadAdvertisementById();
            onShowComments();
        }
    }

    /**
     * An empty key does nothing; a non-empty one loads by share key, and the numeric id is taken
     * from the response.
     */
    public void setAdvertisementShareKey(String key) {
        if (key.length() > 0)
            downloadAdvertisementByShareKey(key);
    }

    /**
     * Last advertisement loaded; null until a load succeeds or setAdvertisement is called, and
     * populateAdvertisement reads it without a null check, so it must be set first.
     */
    private Advertisement downloadedAdvertisement = null;

    public Advertisement getAdvertisement() {
        return downloadedAdvertisement;
    }

    public void setAdvertisement(Advertisement advertisement) {
        this.downloadedAdvertisement = advertisement;
    }

    /**
     * The try-again button in the unavailable case calls this method again with the same key, so a
     * retry repeats the whole preparation, spinner included.
     */
    private void downloadAdvertisementByShareKey(String key) {
        HashMap<String, String> options = prepareForDownloadingAdvertisement();
        addDisposable(
                shareService.getAdvertisement(key, options)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<Advertisement>() {

                            // A missing advertisement leaves nothing to show, so the only action
                            // offered closes the screen.
                            @Override
                            public void error_404() {
                                super.error_404();
                                view.showMessage(getContext().getString(R.string.ad_not_found),
                                        v -> view.closeThis(),
                                        getContext().getString(R.string.close)
                                );
                            }

                            @Override
                            public void error_response_unavailable() {
                                super.error_response_unavailable();
                                view.showMessage(getContext().getString(R.string.failed_to_load),
                                        v -> downloadAdvertisementByShareKey(key),
                                        getContext().getString(R.string.try_again));
                            }

                            // Any failure clears the refresh spinner before the base handler runs,
                            // so the spinner never stays on after an error.
                            @Override
                            public void onError(Throwable e) {
                                view.setRefreshing(false);
                                super.onError(e);
                            }

                            @Override
                            public void onSuccess(Advertisement advertisement) {
                                view.setRefreshing(false);
                                // Stored before onShowComments because the comment request is
                                // built from advertisementId; with the old value of -1 it would
                                // ask for the wrong advertisement.
                                advertisementId = advertisement.getId();
                                setAdvertisement(advertisement);
                                populateAdvertisement();
                                onShowComments();
                            }
                        })
        );
    }

    /**
     * Same flow keyed on advertisementId, used by refresh, location permission and the reload
     * after login; comments are not loaded here because setAdvertisementId starts them itself.
     */
    private void downloadAdvertisementById() {
        HashMap<String, String> options = prepareForDownloadingAdvertisement();
        addDisposable(
                advertisementService.getAdvertisement(advertisementId, options)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<Advertisement>() {
                            @Override
                            public void error_404() {
                                super.error_404();
                                view.showMessage(getContext().getString(R.string.ad_not_found),
                                        v -> view.closeThis(),
                                        getContext().getString(R.string.close)
                                );
                            }

                            @Override
                            public void error_response_unavailable() {
                                super.error_response_unavailable();
                                view.showMessage(getContext().getString(R.string.failed_to_load),
                                        v -> downloadAdvertisementById(),
                                        getContext().getString(R.string.try_again));
                            }

                            @Override
                            public void onError(Throwable e) {
                                view.setRefreshing(false);
                                super.onError(e);
                            }

                            @Override
                            public void onSuccess(Advertisement advertisement) {
                                view.setRefreshing(false);
                                setAdvertisement(advertisement);
                                populateAdvertisement();
                            }
                        })
        );
    }

    /**
     * Copies every displayed field of downloadedAdvertisement into the view; images, category and
     * location area are used without null checks, so the loaded object must carry them.
     */
    private void populateAdvertisement() {
        // With an empty image list the view still gets a one-element list holding the default
        // image, so the gallery always has a picture.
        if (downloadedAdvertisement.getImages().size() > 0) {
            view.setImages(downloadedAdvertisement.getImages());
        } else {
            //this is simple list and contains only one image
            List<Image> imageList = new ArrayList<>();
            imageList.add(downloadedAdvertisement.getDefaultImage());
            view.setImages(imageList);
        }
        view.setViewCount(downloadedAdvertisement.getViewCount());
        view.setTotalPoint(downloadedAdvertisement.getTotalPoint());
        view.setName(downloadedAdvertisement.getTitle());
        view.setCategory(downloadedAdvertisement.getCategory().getName());
        // A positive discount uses the two-argument overload that shows price and discount
        // together; zero or below shows the price alone.
        if (downloadedAdvertisement.getDiscount() > 0)
            view.setPrice(downloadedAdvertisement.getPrice(),
                    downloadedAdvertisement.getDiscount());
        else
            view.setPrice(downloadedAdvertisement.getPrice());
        // Shown as city name, a comma, then area name.
        view.setLocationArea(String.format("%s, %s",
                downloadedAdvertisement.getLocationArea().getCityName(),
                downloadedAdvertisement.getLocationArea().getName()));
        view.setAddress(downloadedAdvertisement.getAddress());

        // Above 1000 the distance is shown in kilometers with one decimal: 2500 becomes 2.5 plus
        // the kilometer string. The float cast keeps the fraction, where integer division would
        // give 2. A value of 1000 or less stays a whole number with the meter string, for example
        // 850.
        if (downloadedAdvertisement.getDistance() > 1000) {
            view.setDistance(
                    String.format("%.1f %s",
                            (float) downloadedAdvertisement.getDistance()
                                    / 1000,
                            getContext().getString(R.string.kilometer)));
        } else {
            view.setDistance(String.format("%d %s",
                    downloadedAdvertisement.getDistance(),
                    getContext().getString(R.string.meter)));
        }
        view.setBookmarked(downloadedAdvertisement.isFavorite());
        // The same latitude and longitude feed both the static map image and the coordinates the
        // view keeps.
        view.setMapImage(
                downloadedAdvertisement.getLat(),
                downloadedAdvertisement.getLong());
        view.setLatLng(
                downloadedAdvertisement.getLat(),
                downloadedAdvertisement.getLong());

        view.setDescription(downloadedAdvertisement.getDescription());
        view.setPhone(downloadedAdvertisement.getPhone());
        view.setLink(downloadedAdvertisement.getLink());
        view.setTelegram(downloadedAdvertisement.getTelegramLink());
        view.setInstagram(downloadedAdvertisement.getInstagramLink());
        // The user's own rating is passed only when it lies from 1 to 5; 0 or any other value
        // leaves the rating control untouched.
        if (downloadedAdvertisement.getUserPoint() > 0
                && downloadedAdvertisement.getUserPoint() <= 5)
            view.setUserPoints(downloadedAdvertisement.getUserPoint());

        //show guide
        if (!sharedPref.isAdvertisementActivityGuideShown()) {
            sharedPref.setAdvertisementActivityGuideShowed();
            view.showGuide();
        }
    }

    /**
     * Shared preparation for both loads: it refreshes the enabled state of comments and rating,
     * turns the spinner on and builds the query options. The presenter itself is passed to
     * getCurrentLocation as the permission callback.
     */
    private HashMap<String, String> prepareForDownloadingAdvertisement() {
        view.setPointCommentEnabled(sharedPref.isUserLoggedIn());
        view.setRefreshing(true);

        HashMap<String, String> options = new HashMap<String, String>();
        Location location = view.getCurrentLocation(this);
        // With no location the options stay empty and the request is still sent, just without
        // coordinates.
        if (location != null) {
            options.put("lat", String.valueOf(location.getLatitude()));
            options.put("long", String.valueOf(location.getLongitude()));
        }
        return options;
    }

    @Override
    public void onLocationPermissionGranted() {
        // A screen opened by share key learns its id only when that load answers.
        if (advertisementId > -1)
            downloadAdvertisementById();
    }

    @Override
    public void processFinished() {
        // Only a login started with BOOKMARK_REQUEST reloads; the reload brings a fresh bookmark
        // state and, through prepareForDownloadingAdvertisement, enables the comment and rating
        // controls.
        if (loginRequestCode == BOOKMARK_REQUEST)
            downloadAdvertisementById();
    }

    @Override
    public void startLoginProcess(int requestCode) {
        // The code is stored before the dialog opens so processFinished can read it when the chain
        // ends.
        this.loginRequestCode = requestCode;
        view.openDialogLogin();
    }

    @Override
    public void loginDone() {
        view.openDialogActivation();
    }

    @Override
    public void activationDone() {
        view.openDialogRegisterUserInfo();
    }

    /**
     * Loads the first page only while the list is empty, so reopening the comments section does
     * not fetch again; the no-argument downloadComments forces a reload.
     */
    public void onShowComments() {
        if (view.getLoadedCommentsCount() <= 0) downloadComments();
    }

    /**
     * Same rule as comments: fetched only while nothing is loaded, and
     * downloadRelatedAdvertisements forces a reload.
     */
    public void onShowRelatedAdvertisements() {
        if (view.getLoadedRelatedAdvertisementCount() <= 0)
            downloadRelatedAdvertisements();
    }

    private void appViewed() {
        addDisposable(
                appService.appView()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
                            @Override
                            public void onSuccess(GeneralResponse generalResponse) {

                            }
                        })
        );
    }

    /**
     * Null or empty text shows the empty-comment message; text over COMMENT_CHAR_LIMIT shows the
     * length message with {count} replaced by 200. Either way the field is marked in error and
     * nothing is sent.
     */
    public void onPostComment() {
        String comment = view.getComment();
        if (comment==null
                || comment.length()<=0
                || comment.length()>COMMENT_CHAR_LIMIT){
            if (comment == null || comment.length()<=0)
                view.showMessage(getContext().getString(R.string.comment_cant_be_empty));
            else
                view.showMessage(getContext().getString(R.string.comment_cant_be_more_than_1000)
                        .replace("{count}", String.valueOf(COMMENT_CHAR_LIMIT)));
            view.setCommentError(true);
        }else
        {
            // The input goes into its loading state first; a success then reloads comments from
            // page 1 so the new comment appears.
            view.setCommentLoading();
            addDisposable(
                    advertisementService.postComment(advertisementId, comment)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
                                @Override
                                public void onSuccess(GeneralResponse generalResponse) {
                                    view.setCommentSuccess();
                                    view.showMessage(getContext().getString(R.string.comment_sent_cuccessfully));
                                    downloadComments();
                                }

                                @Override
                                public void error_404() {
                                    super.error_404();
                                    view.showMessage(getContext().getString(R.string.ad_not_found),
                                            v -> view.closeThis(),
                                            getContext().getString(R.string.close)
                                    );
                                }

                                @Override
                                public void error_403(String errorBody) {
                                    // The 403 body is parsed as a GeneralResponse, and its errors
                                    // text takes priority over its message. A parse failure is
                                    // only logged, and the field is marked in error in every case.
                                    super.error_403(errorBody);
                                    try {
                                        Gson gson = new Gson();
                                        GeneralResponse response = gson.fromJson(errorBody,
                                                new TypeToken<GeneralResponse>() {
                                                }.getType()
                                        );
                                        if (response.getErrors() != null && response.getErrors().length() > 0)
                                            view.showMessage(response.getErrors());
                                        else if (response.getMessage() != null && response.getMessage().length() > 0) {
                                            view.showMessage(response.getMessage());
                                        }
                                    } catch (Exception e) {
                                        Timber.d(e);
                                    }
                                    view.setCommentError(true);
                                }

                                @Override
                                public void error_400(String errorBody) {
                                    // The 400 body is read as JSON. An errors object with a
                                    // content array has its entries joined by newlines, and a
                                    // plain errors string is shown as it is; a body without errors
                                    // shows nothing. Text that is not valid JSON shows the general
                                    // failure message.
                                    super.error_400(errorBody);
                                    try {

                                        JSONObject errJson = new JSONObject(errorBody);
                                        if (errJson.has("errors")) {
                                            Object obj = errJson.get("errors");
                                            if(obj instanceof JSONObject){
                                                if (((JSONObject) obj).has("content")) {
                                                    JSONArray errors = ((JSONObject) obj).getJSONArray("content");
                                                    StringBuilder result = new StringBuilder();
                                                    for (int i = 0; i < errors.length(); i++) {
                                                        result.append(errors.get(i));
                                                        // The newline goes only between entries, so
                                                        // ["a","b"] becomes two lines with no trailing
                                                        // newline.
                                                        if (i != errors.length() - 1)
                                                            result.append("\n");
                                                    }
                                                    view.showMessage(result.toString());
                                                }
                                            }else if(obj instanceof String){
                                                view.showMessage((String)obj);
                                            }

                                        }
                                    } catch (JSONException e) {
                                        Timber.d(e);
                                        view.showMessage(getContext().getString(R.string.operation_failed));
                                    }
                                    view.setCommentError(true);
                                }
                            })
            );
        }
    }

    public void onPostReport(int reportReason) {
        if (!this.sharedPref.isUserLoggedIn()) {
            // With BOOKMARK_REQUEST, once this login finishes, processFinished reloads the
            // advertisement just as it does after a bookmark login.
            this.startLoginProcess(BOOKMARK_REQUEST);
        } else{
            // Logged-in users see the posting message at once, before the server answers.
            view.showMessage(getContext().getString(R.string.post_report));
            addDisposable(
                    advertisementService.postReport(advertisementId, reportReason)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserverWithErrorHandler<Object>() {

                                @Override
                                public void error_400(String errorBody) {
                                    super.error_400(errorBody);
                                }

                                @Override
                                public void error_404() {
                                    super.error_404();
                                }

                                @Override
                                public void onSuccess(Object o) {
                                    // A success shows a fixed confirmation text; failures only get
                                    // the base handling.
                                    view.showMessage("گزارش با موفقیت ثبت شد.");
                                }
                            })
            );
        }

    }

    /**
     * Clears the list and then loads page 1; used for the first load and after a comment is
     * posted.
     */
    public void downloadComments() {
        view.clearCommentList();
        downloadComments(1);
    }
    /**
     * Appends one page to the list; next-page loading is enabled only while the server returns a
     * non-null next page URL. The spinner is shared with the related-ads list.
     */
    public void downloadComments(int page) {
        view.setCommentRelatedAdsRefreshing(true);
        addDisposable(
                advertisementService.getComments(advertisementId, page)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<CommentPager>() {
                            @Override
                            public void onSuccess(CommentPager commentPager) {
                                view.addCommentsList(commentPager.getData());
                                view.setCommentRelatedAdsRefreshing(false);
                                view.setEnableCommentNextPage(commentPager.getNextPageUrl()!=null);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                view.setCommentRelatedAdsRefreshing(false);
                            }
                        })
        );
    }

    /**
     * Clears the list and then loads page 1 of related advertisements.
     */
    public void downloadRelatedAdvertisements() {
        view.clearAdvertisementList();
        downloadRelatedAdvertisements(1);
    }
    /**
     * Appends one page of related advertisements; next-page loading follows the non-null next page
     * URL, and the spinner is shared with comments.
     */
    public void downloadRelatedAdvertisements(int page) {
        view.setCommentRelatedAdsRefreshing(true);
        addDisposable(
                advertisementService.getRelatedAdvertisements(advertisementId, page)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<AdvertisementPager>() {
                            @Override
                            public void onSuccess(AdvertisementPager advertisementPager) {
                                view.addRelatedAdvertisementsList(advertisementPager.getData());
                                view.setCommentRelatedAdsRefreshing(false);
                                view.setEnableAdvertisementNextPage(advertisementPager.getNextPageUrl()!=null);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                view.setCommentRelatedAdsRefreshing(false);
                            }
                        })
        );
    }

    /**
     * A negative value from the view stops here without a request; 0 and above are sent.
     */
    public void onPostPoint() {
        int postPoint = view.getPoint();
        if (postPoint<0)
            return;

        view.showMessage(getContext().getString(R.string.post_points));
        addDisposable(
                advertisementService.postPoints(advertisementId, postPoint)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
                            @Override
                            public void error_404() {
                                super.error_404();
                                view.showMessage(getContext().getString(R.string.ad_not_found),
                                        v -> view.closeThis(),
                                        getContext().getString(R.string.close)
                                );
                            }

                            @Override
                            public void error_400(String errorBody) {
                                // The server message from the 400 body is shown, with the general
                                // failure message if the body cannot be parsed, and the chosen
                                // points are cleared in both cases.
                                super.error_400(errorBody);
                                try {
                                    Gson gson = new Gson();
                                    GeneralResponse response = gson.fromJson(errorBody,
                                            new TypeToken<GeneralResponse>() {
                                            }.getType()
                                    );
                                    view.showMessage(response.getMessage());
                                } catch (Exception e) {
                                    // An empty or unreadable body gets the general message.
                                    Timber.d(e);
                                    view.showMessage(getContext().getString(R.string.operation_failed));
                                }
                                view.clearPoints();
                            }

                            @Override
                            public void onSuccess(GeneralResponse generalResponse) {
                                // On success the server's own message is shown, not a local
                                // string.
                                view.showMessage(generalResponse.getMessage());
                            }
                        })
        );
    }

    public void onShareLink() {
        // The share button stays disabled until the request succeeds or fails, so repeated taps
        // cannot start parallel requests.
        view.setShareButtonEnabled(false);
        view.showToast(getContext().getString(R.string.generating_share_link));
        addDisposable(
                shareService.generateShareLink(advertisementId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
                            @Override
                            public void onSuccess(GeneralResponse generalResponse) {
                                view.setShareButtonEnabled(true);
                                // The title is empty when no advertisement is loaded yet, so the
                                // share still goes out with just the link.
                                view.shareLink(generalResponse.getLink(),
                                        getAdvertisement() != null ? getAdvertisement().getTitle() : "");
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                view.setShareButtonEnabled(true);
                                view.showToast(getContext().getString(R.string.operation_failed));
                            }
                        })
        );
    }

    public void onBookmarkThis() {
        // A logged-out user is sent to login with BOOKMARK_REQUEST; once login finishes,
        // processFinished reloads the advertisement and does not toggle the bookmark.
        if (!sharedPref.isUserLoggedIn()) {
            startLoginProcess(BOOKMARK_REQUEST);
            return;
        }

        // Only positive ids are toggled, so both -1 and 0 stop here.
        if (advertisementId <= 0) return;
        addDisposable(
                favoritesService.toggleFavorite(advertisementId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<FavoriteResponse>() {
                            // The view shows the state returned by the server instead of flipping
                            // its own icon, so it matches the stored favorite.
                            @Override
                            public void onSuccess(FavoriteResponse favoriteResponse) {
                                //set bookmark
                                view.setBookmarked(favoriteResponse.isFavorite());
                            }

                            @Override
                            public void error_403(String errorBody) {
                                super.error_403(errorBody);
                                // The 403 message has {count} replaced by the bookmark limit read
                                // from preferences.
                                view.showMessage(getContext().getString(R.string.cant_bookmark_more_than_ten_ad)
                                        .replace("{count}", String.valueOf(sharedPref.getBookmarkLimit())));
                            }

                            @Override
                            public void error_401() {
                                super.error_401();
                                view.showMessage(getContext().getString(R.string.need_login_to_bookmark));
                            }
                        })
        );
    }
}
