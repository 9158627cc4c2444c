/*
 * Contract the activation screen implements so the presenter can read the entered code and drive
 * messages, loading state and navigation.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Activation;

public interface ActivationInterface {
    void showMessage(String message);

    void finishProcess();

    void clearEditText();

    void setCodeError();

    void setLoading(boolean loading);

    void gotoRegisterUserInformation();

    String getCode();
}
