/*
 * Lists what the login presenter asks of its screen: input, terms state, feedback and navigation.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Login;

public interface LoginInterface {
    void clearEditText();
    String getMobile();
    void gotoActivationFragment();
    boolean isTermsAndConditionsAccepted();
    void setLoading(boolean loading);
    void setMobileError();
    void showMessage(String message);
}
