package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.Login.LoginInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LoginInterface through provideLoginInterface. It keeps no instance between calls.
 */
public final class DialogModule_ProvideLoginInterfaceFactory implements Factory<LoginInterface> {
  private final DialogModule module;

  public DialogModule_ProvideLoginInterfaceFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public LoginInterface get() {
    return provideInstance(module);
  }

  public static LoginInterface provideInstance(DialogModule module) {
    return proxyProvideLoginInterface(module);
  }

  public static DialogModule_ProvideLoginInterfaceFactory create(DialogModule module) {
    return new DialogModule_ProvideLoginInterfaceFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static LoginInterface proxyProvideLoginInterface(DialogModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
