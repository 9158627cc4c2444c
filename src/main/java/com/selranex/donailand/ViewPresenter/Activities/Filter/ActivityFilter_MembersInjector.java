/*
 * Gives an ActivityFilter its presenter: injectMembers takes one ActivityFilterPresenter from the
 * held Provider and writes it into the activity's presenter field through the static
 * injectPresenter, which can also be called on its own with a presenter already in hand.
 */
package com.selranex.donailand.ViewPresenter.Activities.Filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFilter_MembersInjector implements MembersInjector<ActivityFilter> {
  private final Provider<ActivityFilterPresenter> presenterProvider;

  public ActivityFilter_MembersInjector(Provider<ActivityFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityFilter> create(
      Provider<ActivityFilterPresenter> presenterProvider) {
    return new ActivityFilter_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityFilter instance) {
    // Each call asks the provider again, so whether two activities share a presenter depends on
    // that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ActivityFilter instance, ActivityFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
