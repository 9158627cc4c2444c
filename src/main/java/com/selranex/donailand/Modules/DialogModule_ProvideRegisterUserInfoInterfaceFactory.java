/*
 * Supplies the dialog as a RegisterUserInfoInterface by calling
 * DialogModule.provideRegisterUserInfoInterface on each get(). The module casts the dialog, so a
 * dialog that does not implement the interface throws ClassCastException when this binding is
 * first resolved.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo.RegisterUserInfoInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogModule_ProvideRegisterUserInfoInterfaceFactory implements Factory<RegisterUserInfoInterface> {
  private final DialogModule module;

  public DialogModule_ProvideRegisterUserInfoInterfaceFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public RegisterUserInfoInterface get() {
    return provideInstance(module);
  }

  public static RegisterUserInfoInterface provideInstance(DialogModule module) {
    return proxyProvideRegisterUserInfoInterface(module);
  }

  public static DialogModule_ProvideRegisterUserInfoInterfaceFactory create(DialogModule module) {
    return new DialogModule_ProvideRegisterUserInfoInterfaceFactory(module);
  }

  public static RegisterUserInfoInterface proxyProvideRegisterUserInfoInterface(
      DialogModule instance) {
    // A null dialog reference in the module turns into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideRegisterUserInfoInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
