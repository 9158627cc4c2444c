/*
 * Builds presenters and services for the login, activation, registration and message dialogs and
 * sets them on each dialog when its inject method is called. The builder needs a DialogModule and
 * an ApplicationComponent. initialize stores the application component and wraps each
 * view-interface factory from the module in DoubleCheck, so the component shares one view
 * interface of each kind. Each inject call then builds a fresh presenter from these parts and
 * hands it to the matching members injector.
 */
package com.selranex.donailand.Components;

import com.selranex.donailand.Modules.DialogModule;
import com.selranex.donailand.Modules.DialogModule_ProvideActivationInterfaceFactory;
import com.selranex.donailand.Modules.DialogModule_ProvideLoginInterfaceFactory;
import com.selranex.donailand.Modules.DialogModule_ProvideRegisterUserInfoInterfaceFactory;
import com.selranex.donailand.ViewPresenter.Dialog.DialogActivation;
import com.selranex.donailand.ViewPresenter.Dialog.DialogActivation_MembersInjector;
import com.selranex.donailand.ViewPresenter.Dialog.DialogLogin;
import com.selranex.donailand.ViewPresenter.Dialog.DialogLogin_MembersInjector;
import com.selranex.donailand.ViewPresenter.Dialog.DialogMessage;
import com.selranex.donailand.ViewPresenter.Dialog.DialogMessage_MembersInjector;
import com.selranex.donailand.ViewPresenter.Dialog.DialogRegisterUserInfo;
import com.selranex.donailand.ViewPresenter.Dialog.DialogRegisterUserInfo_MembersInjector;
import com.selranex.donailand.ViewPresenter.Dialog.DialogReport;
import com.selranex.donailand.ViewPresenter.Fragments.Activation.ActivationInterface;
import com.selranex.donailand.ViewPresenter.Fragments.Activation.ActivationPresenter;
import com.selranex.donailand.ViewPresenter.Fragments.Login.LoginInterface;
import com.selranex.donailand.ViewPresenter.Fragments.Login.LoginPresenter;
import com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo.RegisterUserInfoInterface;
import com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo.RegisterUserInfoPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDialogComponent implements DialogComponent {
  /**
   * Source of the application-wide objects. Every getter result read from it goes through
   * Preconditions.checkNotNull, so a null fails with a NullPointerException carrying the message
   * shown and never reaches a presenter.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Set once in initialize. The DoubleCheck wrapper makes the first get() call the module factory,
   * and every later get() returns that same LoginInterface.
   */
  private Provider<LoginInterface> provideLoginInterfaceProvider;

  private Provider<ActivationInterface> provideActivationInterfaceProvider;

  private Provider<RegisterUserInfoInterface> provideRegisterUserInfoInterfaceProvider;

  /**
   * Only the Builder calls this, after build() has confirmed that both dependencies are set.
   */
  private DaggerDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new ActivationPresenter on every call, so each injected activation dialog gets its
   * own presenter while sharing the single cached ActivationInterface. The argument order
   * (context, view interface, shared preferences, user service) must match the presenter
   * constructor.
   */
  private ActivationPresenter getActivationPresenter() {
    return new ActivationPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
        provideActivationInterfaceProvider.get(),
        Preconditions.checkNotNull(
            applicationComponent.getSharePref(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getUserService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same shape as getActivationPresenter, but passes the cached LoginInterface.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
        provideLoginInterfaceProvider.get(),
        Preconditions.checkNotNull(
            applicationComponent.getSharePref(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getUserService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same shape again, with the cached RegisterUserInfoInterface as the view argument.
   */
  private RegisterUserInfoPresenter getRegisterUserInfoPresenter() {
    return new RegisterUserInfoPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
        provideRegisterUserInfoInterfaceProvider.get(),
        Preconditions.checkNotNull(
            applicationComponent.getSharePref(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getUserService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must be assigned before any presenter getter runs, since they all dereference
    // applicationComponent.
    this.applicationComponent = builder.applicationComponent;
    // All three factories read builder.dialogModule, which build() guarantees is non-null.
    this.provideLoginInterfaceProvider =
        DoubleCheck.provider(
            DialogModule_ProvideLoginInterfaceFactory.create(builder.dialogModule));
    this.provideActivationInterfaceProvider =
        DoubleCheck.provider(
            DialogModule_ProvideActivationInterfaceFactory.create(builder.dialogModule));
    this.provideRegisterUserInfoInterfaceProvider =
        DoubleCheck.provider(
            DialogModule_ProvideRegisterUserInfoInterfaceFactory.create(builder.dialogModule));
  }

  /**
   * Overloads are chosen by the argument's static type at compile time, so a dialog held through a
   * supertype reference cannot reach these methods.
   */
  @Override
  public void inject(DialogActivation activationDialog) {
    injectDialogActivation(activationDialog);
  }

  private DialogActivation injectDialogActivation(DialogActivation instance) {
    DialogActivation_MembersInjector.injectPresenter(instance, getActivationPresenter());
    return instance;
  }

  @Override
  public void inject(DialogLogin loginDialog) {
    injectDialogLogin(loginDialog);
  }

  @Override
  public void inject(DialogRegisterUserInfo registerUserInfoDialog) {
    injectDialogRegisterUserInfo(registerUserInfoDialog);
  }

  @Override
  public void inject(DialogMessage messageDialog) {
    injectDialogMessage(messageDialog);
  }

  @Override public void inject(DialogReport reportDialog) {
  }

  private DialogLogin injectDialogLogin(DialogLogin instance) {
    DialogLogin_MembersInjector.injectPresenter(instance, getLoginPresenter());
    return instance;
  }

  private DialogRegisterUserInfo injectDialogRegisterUserInfo(
      DialogRegisterUserInfo instance) {
    DialogRegisterUserInfo_MembersInjector.injectPresenter(instance, getRegisterUserInfoPresenter());
    return instance;
  }

  /**
   * The message dialog receives no presenter, only the advertisement service taken straight from
   * the application component.
   */
  private DialogMessage injectDialogMessage(DialogMessage instance) {
    DialogMessage_MembersInjector.injectAdvertisementService(instance,
        Preconditions.checkNotNull(
            applicationComponent.getAdvertisementService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private DialogModule dialogModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Fails fast with an IllegalStateException naming the missing piece. No default DialogModule
     * is created here, so both setters must have been called.
     */
    public DialogComponent build() {
      if (dialogModule == null) {
        throw new IllegalStateException(DialogModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDialogComponent(this);
    }

    /**
     * Passing null throws a NullPointerException at once, rather than surfacing later in build().
     */
    public Builder dialogModule(DialogModule dialogModule) {
      this.dialogModule = Preconditions.checkNotNull(dialogModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
