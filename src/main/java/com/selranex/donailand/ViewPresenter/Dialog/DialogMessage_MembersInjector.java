/*
 * Dagger members injector for DialogMessage. create wraps a provider, and injectMembers writes the
 * provider's value into the dialog's package-private field through the static setter.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import com.selranex.donailand.Network.AdvertisementService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the advertisement service on a DialogMessage, taking a value from the provider each time
 * injectMembers is called.
 */
public final class DialogMessage_MembersInjector implements MembersInjector<DialogMessage> {
    private final Provider<AdvertisementService> advertisementServiceProvider;

    public DialogMessage_MembersInjector(Provider<AdvertisementService> advertisementServiceProvider) {
        this.advertisementServiceProvider = advertisementServiceProvider;
    }

    public static MembersInjector<DialogMessage> create(Provider<AdvertisementService> advertisementServiceProvider) {
        return new DialogMessage_MembersInjector(advertisementServiceProvider);
    }

    @Override
    public void injectMembers(DialogMessage instance) {
        injectAdvertisementService(instance, advertisementServiceProvider.get());
    }

    /**
     * This is a direct assignment. Calling it again replaces the earlier service, and a null
     * argument is stored as null.
     */
    public static void injectAdvertisementService(DialogMessage instance, AdvertisementService advertisementService) {
        instance.advertisementService = advertisementService;
    }
}
