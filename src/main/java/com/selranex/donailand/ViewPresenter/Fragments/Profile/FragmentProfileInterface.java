/*
 * Contract between the profile presenter and its screen, implemented by FragmentProfile. Setters
 * push profile values and per-row loading states into the view; getters return the current editor
 * text when a change is submitted. setEnableEdit* open or close the inline editors. The remaining
 * methods show messages, a confirmation dialog or the guide, or navigate.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Profile;

import android.view.View;

public interface FragmentProfileInterface {
    void setFullName(String firstName, String lastName);

    void setEmail(String email);

    void setBirthdate(String birthdate);

    void setLocation(String location);

    void setPoint(int point);

    void setGender(String gender);

    void setNameLoading(boolean loading);

    void setEmailLoading(boolean loading);

    void setPointLoading(boolean loading);

    void setGenderLoading(boolean loading);

    void setBirthdateLoading(boolean loading);

    void setLocationLoading(boolean loading);

    /**
     * These return the live contents of the edit fields, which may differ from the last values
     * set.
     */
    String getLocation();

    String getEmail();

    String getFirstName();

    String getLastName();

    void showMessage(String message);

    void showMessage(String message, String actionLabel, View.OnClickListener onClickListener);

    void setEnableEditName(boolean enable);

    void setEnableEditEmail(boolean enable);

    void setEnableEditLocation(boolean enable);

    void gotoProfile();

    void setMyAdvertisementsCount(int count);

    void showYesNo(View.OnClickListener onApprove);

    void showGuide();
}
