package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Activities.EditAdvertisement.ActivityEditAdvertisementInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module on every get() and caches nothing, so one shared instance exists only through
 * the component's scope.
 */
public final class ActivityModule_ProvideActivityEditAdvertisementInterfaceFactory
    implements Factory<ActivityEditAdvertisementInterface> {

  private final ActivityModule module;

  public ActivityModule_ProvideActivityEditAdvertisementInterfaceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityEditAdvertisementInterface get() {
    return provideInstance(module);
  }

  public static ActivityModule_ProvideActivityEditAdvertisementInterfaceFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideActivityEditAdvertisementInterfaceFactory(module);
  }

  public static ActivityEditAdvertisementInterface provideInstance(ActivityModule module) {
    return proxyProvideActivityEditAdvertisementInterface(module);
  }

  public static ActivityEditAdvertisementInterface proxyProvideActivityEditAdvertisementInterface(
      ActivityModule instance) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideEditAdvertisementInterface(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
