/*
 * Contract the presenter uses to drive this step: getters return each field's raw text, the
 * set*Error methods flag one field, setMessage reports text, and the goto methods request page
 * changes.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFour;

import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisementInterface;

public interface FragmentLevelFourInterface {
    public String getInstagram();
    public String getLink();
    public ActivityNewAdvertisementInterface getParentActivity();
    public String getPhone();
    public String getTelegram();
    public void gotoNextPage();
    public void gotoPreviousPage();
    public void setInstagramError();
    public void setLinkError();
    public void setMessage(String message);
    public void setPhoneError();
    public void setTelegramError();
}
