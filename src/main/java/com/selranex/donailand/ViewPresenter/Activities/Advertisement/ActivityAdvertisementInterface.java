/*
 * Declares what the advertisement detail screen must offer so other code can push listing details,
 * images, prices, comments, points and related ads into it, and read back user input such as the
 * comment text and the chosen point. Related ads and comments are appended page by page through
 * the add methods, while the loaded-count methods report how many items are already shown and the
 * next-page setters switch further loading on or off. Clear methods empty a list before a fresh
 * load. The interface also inherits OnWebViewLinkClickListener, so an implementer must handle its
 * methods too.
 */
package com.selranex.donailand.ViewPresenter.Activities.Advertisement;

import android.location.Location;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Models.Comment;
import com.selranex.donailand.Models.Image;
import com.selranex.donailand.ViewPresenter.MVP.OnLocationPermissionGranted;
import com.selranex.donailand.ViewPresenter.MVP.OnWebViewLinkClickListener;

import java.util.List;

public interface ActivityAdvertisementInterface extends OnWebViewLinkClickListener {
    void setShareButtonEnabled(boolean enabled);

    /**
     * Reports the swipe-to-refresh state of the whole screen, which is kept apart from the comment
     * and related-ads state below.
     */
    boolean isRefreshing();

    void setRefreshing(boolean refreshing);

    void setRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener);

    void setDescription(String description);

    void setName(String name);

    void setAddress(String address);

    /**
     * Coordinates arrive as strings, matching setMapImage.
     */
    void setLatLng(String lat, String lng);

    void setLocationArea(String area);

    void setDistance(String distance);

    void setLink(String link);

    void setViewCount(int viewCount);

    void openDialogRegisterUserInfo();

    void clearAdvertisementList();

    void addRelatedAdvertisementsList(List<Advertisement> advertisementsList);

    /**
     * Counts related ads already added, so callers can tell how many items the list holds before
     * asking for more.
     */
    int getLoadedRelatedAdvertisementCount();

    void setEnableAdvertisementNextPage(boolean enable);

    void addCommentsList(List<Comment> commentsList);

    int getLoadedCommentsCount();

    void setEnableCommentNextPage(boolean enable);

    /**
     * Takes a callback for when location permission is granted, and the returned Location may come
     * from the implementer's current state.
     */
    Location getCurrentLocation(OnLocationPermissionGranted locationPermissionGranted);

    /**
     * A separate loading flag used only for the comment and related-ads lists.
     */
    boolean isCommentRelatedAdsRefreshing();

    void setCommentRelatedAdsRefreshing(boolean refreshing);

    String getComment();

    void setCommentLoading();

    void setCommentSuccess();

    void setCommentError(boolean stable);

    void clearCommentList();

    void setPointsAmount(int points);

    void setUserPoints(int userPoints);

    void setPointCommentEnabled(boolean enabled);

    int getPoint();

    void clearPoints();

    void setTotalPoint(float totalPoint);

    void openDialogLogin();

    void showMessage(String message);

    void setBookmarked(boolean bookmarked);

    void setCategory(String category);

    void openDialogActivation();

    void closeThis();

    /**
     * Overload of the plain message that also carries an action label and its click listener.
     */
    void showMessage(String message, View.OnClickListener onClickListener, String label);

    void setTelegram(String telegram);

    void setInstagram(String instagram);

    void setPhone(String phone);

    void showGuide();

    void setMapImage(String lat,String lng);

    void shareLink(String link, String headerMessage);

    void showToast(String message);

    void setImages(List<Image> images);

    void setPrice(int price);

    /**
     * Overload that takes a discount next to the price, while the single-argument form sets the
     * price alone.
     */
    void setPrice(int price, int discount);
}
