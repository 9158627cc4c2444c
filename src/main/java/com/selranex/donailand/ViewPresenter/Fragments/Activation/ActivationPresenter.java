/*
 * Checks an entered activation code, sends it with the stored mobile number to the user service,
 * and then updates stored credentials and the view from the reply. activate() reads the code from
 * the view and the mobile from SharedPref. It stops early on a non-numeric code or an unset
 * mobile, and otherwise calls postData. The request runs on the io scheduler and delivers its
 * result on the main thread, and its subscription goes into the base presenter's disposables.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Activation;

import android.content.Context;

import com.selranex.donailand.Extra.DisposableSingleObserverWithErrorHandler;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Models.NetworkTokenResponse;
import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ApplicationContext;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ActivationPresenter extends BasePresenter {
    private Context context;
    private ActivationInterface view;
    private SharedPref sharedPref;
    private UserService userService;

    @Inject
    public ActivationPresenter(@ApplicationContext Context context, ActivationInterface view, SharedPref sharedPref, UserService userService) {
        this.context = context;
        this.view = view;
        this.sharedPref = sharedPref;
        this.userService = userService;
    }

    private void postData(Long mobile, String code) {
        view.setLoading(true);
        // setLoading(true) just above disables input until a reply arrives, and addDisposable ties
        // the request to the presenter.
        addDisposable(userService.postActivationCode(mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<NetworkTokenResponse>() {
                    @Override
                    public void onSuccess(final NetworkTokenResponse response) {
                        // The token is stored before the branch, so it is saved whether or not
                        // registration is still needed.
                        sharedPref.setToken(response.getToken());
                        view.setLoading(false);
                        view.clearEditText();
                        // When registration is needed, the name and the logged-in flag are not
                        // set, and the view moves to the user information step instead.
                        if(response.isNeedRegistration())
                            view.gotoRegisterUserInformation();
                        else
                        {
                            sharedPref.setFullName(response.getFirstName(),response.getLastName());
                            sharedPref.setUserLoggedIn();
                            view.finishProcess();
                        }
                    }

                    @Override
                    public void error_400(String message) {
                        super.error_400(message);
                        // Shows the wrong-code message after the base observer's own handling of a
                        // 400 reply.
                        view.showMessage(context.getString(R.string.wrong_code));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setLoading(false);
                        view.showMessage(context.getString(R.string.wrong_code));
                    }


                }));
    }

    public void activate() {
        String code = view.getCode();
        long mobile = sharedPref.getMobile();
        if (!Extra.isNumeric(code)) {
            view.showMessage(context.getString(R.string.wrong_code));
            view.setCodeError();
            return;
        }
        // A mobile of zero counts as no stored number, so no request is made.
        if (mobile == 0L) {
            view.showMessage(context.getString(R.string.please_enter_activation_code));
            return;
        }
        postData(sharedPref.getMobile(), code);
    }
}
