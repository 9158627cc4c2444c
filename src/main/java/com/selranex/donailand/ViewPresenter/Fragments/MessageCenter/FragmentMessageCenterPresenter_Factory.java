/*
 * Builds FragmentMessageCenterPresenter instances for the dependency graph from three providers:
 * context, view and MessageDao. create wraps the providers, get resolves them through
 * provideInstance, and newFragmentMessageCenterPresenter builds a presenter straight from values
 * the caller already has.
 */
package com.selranex.donailand.ViewPresenter.Fragments.MessageCenter;

import android.content.Context;

import com.selranex.donailand.Database.MessageDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentMessageCenterPresenter_Factory
    implements Factory<FragmentMessageCenterPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<FragmentMessageCenterInterface> viewProvider;

  private final Provider<MessageDao> messageDaoProvider;

  public FragmentMessageCenterPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<FragmentMessageCenterInterface> viewProvider,
      Provider<MessageDao> messageDaoProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.messageDaoProvider = messageDaoProvider;
  }

  public static FragmentMessageCenterPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<FragmentMessageCenterInterface> viewProvider,
      Provider<MessageDao> messageDaoProvider) {
    return new FragmentMessageCenterPresenter_Factory(contextProvider, viewProvider, messageDaoProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the context, view and DAO.
   */
  public static FragmentMessageCenterPresenter newFragmentMessageCenterPresenter(
      Context context,
      FragmentMessageCenterInterface view,
      MessageDao messageDao) {
    return new FragmentMessageCenterPresenter(context, view, messageDao);
  }

  public static FragmentMessageCenterPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<FragmentMessageCenterInterface> viewProvider,
      Provider<MessageDao> messageDaoProvider) {
    return new FragmentMessageCenterPresenter(contextProvider.get(), viewProvider.get(), messageDaoProvider.get());
  }

  @Override
  public FragmentMessageCenterPresenter get() {
    // Every call reads all three providers anew and constructs a fresh presenter, so no instance
    // is cached here.
    return provideInstance(contextProvider, viewProvider, messageDaoProvider);
  }
}
