/*
 * Lists what the name presenter reads from its screen and what it does to that screen. The
 * fragment implements it.
 */
package com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo;

public interface RegisterUserInfoInterface {
    String getFirstName();
    String getLastName();
    void clearEditText();
    void setFirstNameError();
    void setLastNameError();
    void setLoading(boolean isLoading);
    void showMessage(String message);
    void finishProcess();
}
