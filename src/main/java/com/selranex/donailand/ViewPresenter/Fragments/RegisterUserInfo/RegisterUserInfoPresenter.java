/*
 * Checks the two names from the view, sends them to the user service, and on success records them
 * locally and ends the flow. register validates the input and either reports an error or calls
 * postData. postData runs the request on the io scheduler, delivers the result on the Android main
 * thread, and registers the subscription with the base class through addDisposable.
 */
package com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo;

import android.content.Context;

import com.selranex.donailand.Extra.DisposableSingleObserverWithErrorHandler;
import com.selranex.donailand.Models.GeneralResponse;
import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ApplicationContext;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RegisterUserInfoPresenter extends BasePresenter {

    private Context context;
    private RegisterUserInfoInterface view;
    private SharedPref sharedPref;
    private UserService userService;

    @Inject
    public RegisterUserInfoPresenter(@ApplicationContext Context context,
                                    RegisterUserInfoInterface view,
                                    SharedPref sharedPref,
                                    UserService userService) {
        this.context = context;
        this.view = view;
        this.sharedPref = sharedPref;
        this.userService = userService;
    }

    public void register() {
        boolean isAllowed = true;
        String firstName = view.getFirstName();
        String lastName = view.getLastName();

        // Only the first empty field is flagged, so when both are blank only the first-name field
        // gets the error border. A name made of spaces is not empty and passes.
        if (firstName.isEmpty()) {
            isAllowed = false;
            view.setFirstNameError();
        } else if (lastName.isEmpty()) {
            isAllowed = false;
            view.setLastNameError();
        }

        if (!isAllowed) {
            view.showMessage(context.getString(R.string.data_not_allowed));
            return;
        }

        postData(firstName, lastName);
    }

    private void postData(String firstName, String lastName) {
        // Loading is switched on before the request, and both callbacks switch it off, so the form
        // unlocks after either a success or an error reply.
        view.setLoading(true);
        Map<String, String> params = new HashMap<>();
        params.put("first_name", firstName);
        params.put("last_name", lastName);

        // The callbacks touch the view, so observeOn keeps them on the main thread while the
        // network call runs on io.
        addDisposable(userService.update(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setLoading(false);
                        view.showMessage(context.getString(R.string.operation_failed));
                    }

                    @Override
                    public void onSuccess(GeneralResponse data) {
                        // The name is saved and the user is marked logged in before any view work.
                        // The fields are cleared and loading is turned off before finishProcess
                        // leaves this screen.
                        sharedPref.setFullName(firstName, lastName);
                        sharedPref.setUserLoggedIn();
                        view.clearEditText();
                        view.setLoading(false);
                        view.finishProcess();
                    }
                }));
    }
}
