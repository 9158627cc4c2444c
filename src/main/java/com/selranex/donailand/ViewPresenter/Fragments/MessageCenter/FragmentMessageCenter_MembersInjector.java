/*
 * Fills the three injected fields of FragmentMessageCenter: presenter, adapter and layout manager.
 * injectMembers pulls one value from each provider and hands it to a static setter, and those
 * setters can also be called on their own. The setters write the fields directly, which works only
 * because the fragment declares them package-private in this same package.
 */
package com.selranex.donailand.ViewPresenter.Fragments.MessageCenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selranex.donailand.ViewPresenter.Adapters.AdapterMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMessageCenter_MembersInjector
    implements MembersInjector<FragmentMessageCenter> {
  private final Provider<FragmentMessageCenterPresenter> presenterProvider;

  private final Provider<AdapterMessage> adapterMessageProvider;

  private final Provider<LinearLayoutManager> messageLayoutManagerProvider;

  public FragmentMessageCenter_MembersInjector(
      Provider<FragmentMessageCenterPresenter> presenterProvider,
      Provider<AdapterMessage> adapterMessageProvider,
      Provider<LinearLayoutManager> messageLayoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterMessageProvider = adapterMessageProvider;
    this.messageLayoutManagerProvider = messageLayoutManagerProvider;
  }

  public static MembersInjector<FragmentMessageCenter> create(
      Provider<FragmentMessageCenterPresenter> presenterProvider,
      Provider<AdapterMessage> adapterMessageProvider,
      Provider<LinearLayoutManager> messageLayoutManagerProvider) {
    return new FragmentMessageCenter_MembersInjector(presenterProvider, adapterMessageProvider, messageLayoutManagerProvider);
  }

  @Override
  public void injectMembers(FragmentMessageCenter instance) {
    // Fields are set in the order presenter, adapter, layout manager, and each provider is asked
    // once per injection.
    injectPresenter(instance, presenterProvider.get());
    injectAdapterMessage(instance, adapterMessageProvider.get());
    injectMessageLayoutManager(instance, messageLayoutManagerProvider.get());
  }

  public static void injectPresenter(FragmentMessageCenter instance,
      FragmentMessageCenterPresenter presenter) {
    // Plain assignment with no null check, so whatever the provider returned is stored.
    instance.presenter = presenter;
  }

  public static void injectAdapterMessage(FragmentMessageCenter instance, AdapterMessage adapter) {
    instance.adapter = adapter;
  }

  public static void injectMessageLayoutManager(FragmentMessageCenter instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
