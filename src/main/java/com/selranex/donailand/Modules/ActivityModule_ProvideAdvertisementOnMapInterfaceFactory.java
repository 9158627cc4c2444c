/*
 * Supplies the activity as an ActivityAdvertisementOnMapInterface, routing get through
 * provideInstance to the module method and refusing null.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Activities.AdvertisementOnMap.ActivityAdvertisementOnMapInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAdvertisementOnMapInterfaceFactory
    implements Factory<ActivityAdvertisementOnMapInterface> {

  /**
   * The module whose activity is cast; fixed at construction.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideAdvertisementOnMapInterfaceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityAdvertisementOnMapInterface get() {
    return provideInstance(module);
  }

  public static ActivityModule_ProvideAdvertisementOnMapInterfaceFactory create(
      ActivityModule module) {
    // Only stores the module; no binding is resolved until get runs.
    return new ActivityModule_ProvideAdvertisementOnMapInterfaceFactory(module);
  }

  public static ActivityAdvertisementOnMapInterface provideInstance(ActivityModule module) {
    return proxyProvideAdvertisementOnMapInterface(module);
  }

  public static ActivityAdvertisementOnMapInterface proxyProvideAdvertisementOnMapInterface(
      ActivityModule instance) {
    // The module casts its activity directly to the interface, so an activity not implementing it
    // throws ClassCastException here; null is rejected with this message.
    return Preconditions.checkNotNull(
        instance.provideAdvertisementOnMapInterface(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
