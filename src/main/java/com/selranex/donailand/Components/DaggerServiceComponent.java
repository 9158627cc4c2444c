/*
 * Supplies the Firebase messaging service, the Firebase ID service and the location-updater
 * service with the message DAO, shared preferences, user service and a CompositeDisposable. The
 * builder needs an ApplicationComponent and falls back to a new ServiceModule when none is given.
 * initialize only stores both and caches no providers. Each inject call reads its objects from the
 * application component, null-checks them, and asks the module for a CompositeDisposable at each
 * injection step.
 */
package com.selranex.donailand.Components;

import com.selranex.donailand.Modules.ServiceModule;
import com.selranex.donailand.Modules.ServiceModule_ProvideCompositeDisposableFactory;
import com.selranex.donailand.Services.FirebaseIDService;
import com.selranex.donailand.Services.FirebaseIDService_MembersInjector;
import com.selranex.donailand.Services.FirebaseMessagingService;
import com.selranex.donailand.Services.FirebaseMessagingService_MembersInjector;
import com.selranex.donailand.Services.ServiceLocationUpdater;
import com.selranex.donailand.Services.ServiceLocationUpdater_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerServiceComponent implements ServiceComponent {
  private ApplicationComponent applicationComponent;

  /**
   * Kept for the proxy calls. Nothing is cached, so each injection step calls the module's provide
   * method again.
   */
  private ServiceModule serviceModule;

  private DaggerServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.serviceModule = builder.serviceModule;
  }

  @Override
  public void inject(FirebaseMessagingService firebaseMessagingService) {
    injectFirebaseMessagingService(firebaseMessagingService);
  }

  @Override
  public void inject(FirebaseIDService firebaseIDService) {
    injectFirebaseIDService(firebaseIDService);
  }

  @Override
  public void inject(ServiceLocationUpdater serviceLocationUpdater) {
    injectServiceLocationUpdater(serviceLocationUpdater);
  }

  /**
   * Sets the message DAO, then the composite disposable, then shared preferences. If either
   * application-component value is null, a NullPointerException with the shown message is thrown,
   * and members set before it stay set.
   */
  private FirebaseMessagingService injectFirebaseMessagingService(
      FirebaseMessagingService instance) {
    FirebaseMessagingService_MembersInjector.injectMessageDao(instance,
        Preconditions.checkNotNull(
            applicationComponent.getMessageDao(), "Cannot return null from a non-@Nullable component method"));
    FirebaseMessagingService_MembersInjector.injectCompositeDisposable(
        instance, ServiceModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(serviceModule));
    FirebaseMessagingService_MembersInjector.injectSharedPref(instance,
        Preconditions.checkNotNull(
            applicationComponent.getSharePref(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The ID service first goes through the messaging-service injector for the same three members.
   * It then goes through its own injector for a composite disposable and the user service, so the
   * module is asked for a composite disposable twice, once per injector.
   */
  private FirebaseIDService injectFirebaseIDService(FirebaseIDService instance) {
    FirebaseMessagingService_MembersInjector.injectMessageDao(instance,
        Preconditions.checkNotNull(
            applicationComponent.getMessageDao(), "Cannot return null from a non-@Nullable component method"));
    FirebaseMessagingService_MembersInjector.injectCompositeDisposable(
        instance, ServiceModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(serviceModule));
    FirebaseMessagingService_MembersInjector.injectSharedPref(instance,
        Preconditions.checkNotNull(
            applicationComponent.getSharePref(), "Cannot return null from a non-@Nullable component method"));
    FirebaseIDService_MembersInjector.injectCompositeDisposable(
        instance, ServiceModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(serviceModule));
    FirebaseIDService_MembersInjector.injectUserService(instance,
        Preconditions.checkNotNull(
            applicationComponent.getUserService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The location updater gets a composite disposable, the user service and shared preferences, but
   * no message DAO.
   */
  private ServiceLocationUpdater injectServiceLocationUpdater(
      ServiceLocationUpdater instance) {
    ServiceLocationUpdater_MembersInjector.injectCompositeDisposable(
        instance, ServiceModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(serviceModule));
    ServiceLocationUpdater_MembersInjector.injectUserService(instance,
        Preconditions.checkNotNull(
            applicationComponent.getUserService(), "Cannot return null from a non-@Nullable component method"));
    ServiceLocationUpdater_MembersInjector.injectSharedPref(instance,
        Preconditions.checkNotNull(
            applicationComponent.getSharePref(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ServiceModule serviceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A missing ServiceModule is replaced by new ServiceModule(), so callers only need to supply
     * the application component. A missing application component throws IllegalStateException.
     */
    public ServiceComponent build() {
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceComponent(this);
    }

    /**
     * Rejects null with a NullPointerException, although skipping this call entirely is allowed.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
