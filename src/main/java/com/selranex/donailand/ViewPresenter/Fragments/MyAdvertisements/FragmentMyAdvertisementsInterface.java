/*
 * Contract the presenter uses to drive the my-advertisements screen. It covers replacing or
 * appending list items, reading the current list, toggling refresh and per-row loading states, and
 * opening dialogs and messages. The int positions are list positions, used both to find a row on
 * screen and to remove it.
 */
package com.selranex.donailand.ViewPresenter.Fragments.MyAdvertisements;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomeInterface;
import com.selranex.donailand.ViewPresenter.MVP.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public interface FragmentMyAdvertisementsInterface {
    void addAdvertisements(List<Advertisement> advertisements);
    ArrayList<Advertisement> getAdvertisements();
    ActivityHomeInterface getParentActivity();
    boolean isRefreshing();
    void removeAdvertisementAt(int adPosition);
    void setActionsEnabled(boolean isEnabled);
    void setAdvertisements(List<Advertisement> advertisements);
    void setBoostLoading(int adPosition, boolean isLoading);
    void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);
    void setRefreshing(boolean refreshing);
    void setStatisticsLoading(int adPosition, boolean loading);
    void setVitrineLoading(int adPosition, boolean loading);
    void showBoostDialog(int price, DialogOnClickListener listener);
    void showDeleteDialog(View.OnClickListener onClickListener);
    void showMembershipDialog(int typeOnePrice, int typeTwoPrice,
                              DialogOnClickListener dialogOnClickListener);
    /**
     * This overload takes a listener and offers a retry action, while the overload without one
     * shows a plain message.
     */
    void showMessage(String message, View.OnClickListener listener);
    void showPurchaseVitrineDialog(int price, DialogOnClickListener listener);
    void showStatisticsDialog(Advertisement advertisement, boolean enablePayment,
                              DialogOnClickListener listener);
    void showToast(String message);
    void showMessage(String message);
    /**
     * Callback for the boost, vitrine, membership and statistics dialogs. It receives the dialog
     * itself along with the clicked view, so the handler has both at hand.
     */
    interface DialogOnClickListener{
        void onClick(BaseDialog dialog, View view);
    }
}
