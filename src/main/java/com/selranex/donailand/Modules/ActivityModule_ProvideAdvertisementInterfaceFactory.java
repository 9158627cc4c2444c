/*
 * Hands Dagger the activity as an ActivityAdvertisementInterface by calling
 * ActivityModule.provideAdvertisementInterface through a chain of static methods that ends in a
 * null check.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Activities.Advertisement.ActivityAdvertisementInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAdvertisementInterfaceFactory
    implements Factory<ActivityAdvertisementInterface> {

  private final ActivityModule module;

  public ActivityModule_ProvideAdvertisementInterfaceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityAdvertisementInterface get() {
    // Calls the module each time; any reuse of one instance comes from the scope on the module
    // method, not from this class.
    return provideInstance(module);
  }

  public static ActivityModule_ProvideAdvertisementInterfaceFactory create(ActivityModule module) {
    return new ActivityModule_ProvideAdvertisementInterfaceFactory(module);
  }

  public static ActivityAdvertisementInterface provideInstance(ActivityModule module) {
    return proxyProvideAdvertisementInterface(module);
  }

  public static ActivityAdvertisementInterface proxyProvideAdvertisementInterface(
      ActivityModule instance) {
    // A ClassCastException from the module's cast passes through unchanged; a null result becomes
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAdvertisementInterface(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
