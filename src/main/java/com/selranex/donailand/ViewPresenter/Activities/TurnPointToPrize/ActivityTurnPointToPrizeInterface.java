/*
 * Calls the presenter makes to redraw the prize screen, implemented by ActivityTurnPointToPrize,
 * so the presenter never touches views itself.
 */
package com.selranex.donailand.ViewPresenter.Activities.TurnPointToPrize;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selranex.donailand.Models.Prize;

import java.util.List;

public interface ActivityTurnPointToPrizeInterface {
    boolean isRefreshing();

    void setPoint(int point);

    /**
     * position is the adapter position of the row whose purchase button is affected.
     */
    void setPrizeContentLoading(boolean loading, int position);

    void setPrizes(List<Prize> prizes);

    void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    void setRefreshing(boolean refreshing);

    void showMessage(String message, String actionButtonCaption, View.OnClickListener clickListener);

    void showPrizeContent(String content);

    void updateItemAt(Prize prize, int position);

    void showMessage(String message);
}
