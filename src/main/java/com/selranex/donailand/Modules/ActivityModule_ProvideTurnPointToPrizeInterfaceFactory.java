/*
 * Supplies the activity as an ActivityTurnPointToPrizeInterface by calling
 * ActivityModule.provideTurnPointToPrizeInterface and checking the result for null.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Activities.TurnPointToPrize.ActivityTurnPointToPrizeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTurnPointToPrizeInterfaceFactory
    implements Factory<ActivityTurnPointToPrizeInterface> {

  /**
   * Module holding the activity to cast; fixed when the factory is created.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideTurnPointToPrizeInterfaceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityTurnPointToPrizeInterface get() {
    // Delegates to the static chain; no instance is stored here.
    return provideInstance(module);
  }

  public static ActivityModule_ProvideTurnPointToPrizeInterfaceFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideTurnPointToPrizeInterfaceFactory(module);
  }

  public static ActivityTurnPointToPrizeInterface provideInstance(ActivityModule module) {
    return proxyProvideTurnPointToPrizeInterface(module);
  }

  public static ActivityTurnPointToPrizeInterface proxyProvideTurnPointToPrizeInterface(
      ActivityModule instance) {
    // An activity not implementing the interface makes the module's cast throw ClassCastException;
    // a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideTurnPointToPrizeInterface(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
