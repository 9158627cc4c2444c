/*
 * Defines what the presenter may read from and do to the first form step: typed values, per-field
 * error marking, category loading and dialog display, messages, and page navigation through the
 * parent activity.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelOne;

import com.orhanobut.dialogplus.OnItemClickListener;
import com.selranex.donailand.Models.Category;
import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisementInterface;

import java.util.List;

public interface FragmentLevelOneInterface
{
    String getDescription();

    int getDiscount();

    String getExpireDate();

    ActivityNewAdvertisementInterface getParentActivity();

    int getPrice();

    String getTitle();

    void gotoNextPage();

    void setCategoryError();

    void setCategoryLoading(boolean isLoading);

    void setCategoryText(String name);

    void setDescriptionsError();

    void setDiscountError();

    void setDiscountExpireError();

    void setExpireDateText(String text);

    void setMessage(String message);


    void setPriceError();

    void setTitleError();

    void showCategoryListDialog(List<Category> categories, OnItemClickListener listener);
}
