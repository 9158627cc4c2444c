/*
 * Validates the mobile number typed on the login screen, posts it to the user service, and reports
 * progress and results back through LoginInterface. login is the entry point. For valid input,
 * postData sends the number on the io scheduler and handles the reply on the main thread; on
 * success it saves the number and moves to activation. The subscription is registered with
 * addDisposable from BasePresenter.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Login;

import android.content.Context;

import com.selranex.donailand.Extra.DisposableSingleObserverWithErrorHandler;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Models.GeneralResponse;
import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.Scopes.ApplicationContext;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginPresenter extends BasePresenter {

    private LoginInterface view;
    private SharedPref sharedPref;
    private UserService userService;


    @Inject
    public LoginPresenter(
            @ApplicationContext Context context,
            LoginInterface view,
            SharedPref sharedPref,
            UserService userService
    ) {
        super(context);
        this.view = view;
        this.sharedPref = sharedPref;
        this.userService = userService;
    }

    /**
     * The loading state set here is cleared in both onError and onSuccess, so the screen is
     * unlocked whatever the outcome.
     */
    private void postData(final long mobile){
        view.setLoading(true);
        addDisposable(userService.postMobileNumber(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setLoading(false);
                        view.showMessage("خطای انجام عملیات");
                    }

                    @Override
                    public void onSuccess(GeneralResponse generalResponse) {
                        // The number is stored only after the service accepts it, in the 10-digit
                        // long form that login produced.
                        sharedPref.setMobile(mobile);
                        view.clearEditText();
                        view.setLoading(false);
                        view.gotoActivationFragment();
                    }
                }));
    }

    public void login() {
        Timber.d("dialog presenter works");

        String tmpMobile = view.getMobile();
        // CHECK IF PHONE NUMBER IS INVALID
        if (tmpMobile.length() < 10 || !Extra.isNumeric(tmpMobile)) {
            view.setMobileError();
            view.showMessage("قالب اطلاعات وارد شده صحیح نیست");
        } else {
            // Only the last 10 characters are kept, so a longer prefix is dropped: 09123456789 (11
            // digits) becomes 9123456789. Parsing to a long also drops any leading zeros in what
            // remains.
            long mobile = Long.parseLong(tmpMobile.substring(tmpMobile.length() - 10));
            postData(mobile);
        }

    }

}
