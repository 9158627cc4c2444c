/*
 * Assigns DialogRegisterUserInfo's presenter field from a Provider, asking it for an instance on
 * each injectMembers call. The static injectPresenter performs the plain field write, so it can
 * also be used directly with a presenter already in hand.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo.RegisterUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogRegisterUserInfo_MembersInjector implements MembersInjector<DialogRegisterUserInfo> {

   private final Provider<RegisterUserInfoPresenter> presenterProvider;

   public DialogRegisterUserInfo_MembersInjector(Provider<RegisterUserInfoPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<DialogRegisterUserInfo> create(Provider<RegisterUserInfoPresenter> presenterProvider) {
      return new DialogRegisterUserInfo_MembersInjector(presenterProvider);
   }

   @Override
   public void injectMembers(DialogRegisterUserInfo instance) {
      injectPresenter(instance, presenterProvider.get());
   }

   public static void injectPresenter(DialogRegisterUserInfo instance,
       RegisterUserInfoPresenter presenter) {
      instance.presenter = presenter;
   }
}
