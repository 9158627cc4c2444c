/*
 * Supplies the activity as an ActivityEditAdvertisementInterface through get, provideInstance and
 * proxyProvideEditAdvertisementInterface, which calls the module and checks for null.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Activities.EditAdvertisement.ActivityEditAdvertisementInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideEditAdvertisementInterfaceFactory
    implements Factory<ActivityEditAdvertisementInterface> {

  /**
   * Held for the factory's life; each get call reads the module's activity afresh.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideEditAdvertisementInterfaceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityEditAdvertisementInterface get() {
    return provideInstance(module);
  }

  public static ActivityModule_ProvideEditAdvertisementInterfaceFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideEditAdvertisementInterfaceFactory(module);
  }

  public static ActivityEditAdvertisementInterface provideInstance(ActivityModule module) {
    return proxyProvideEditAdvertisementInterface(module);
  }

  public static ActivityEditAdvertisementInterface proxyProvideEditAdvertisementInterface(
      ActivityModule instance) {
    // An activity not implementing ActivityEditAdvertisementInterface makes the module's cast
    // throw ClassCastException before this check; null becomes NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideEditAdvertisementInterface(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
