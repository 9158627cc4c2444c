package com.selranex.donailand.Services;

import com.selranex.donailand.Components.ServiceComponent;
import com.selranex.donailand.Network.UserService;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Sends each new push token to the server while a user is logged in.
 */
public class FirebaseIDService extends FirebaseMessagingService {
    @Inject
    CompositeDisposable compositeDisposable;
    @Inject
    UserService userService;

    @Override
    void inject(ServiceComponent component) {
        component.inject(this);
    }

    @Override
    public void onNewToken(String token) {
        if (sharedPref.isUserLoggedIn()) {
            compositeDisposable.add(userService.postFcmToken(token)
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> Timber.d("token updated on server. response: %s",
                            response.getMessage()), Timber::d));
        }
    }
}
