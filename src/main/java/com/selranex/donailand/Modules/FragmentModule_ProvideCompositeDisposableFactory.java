/*
 * Supplies CompositeDisposable objects to Dagger using only a FragmentModule, with no other
 * dependency. get() routes through provideInstance to proxyProvideCompositeDisposable. That method
 * calls the module's provideCompositeDisposable and rejects null.
 */
package com.selranex.donailand.Modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class FragmentModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
    private final FragmentModule module;

    public FragmentModule_ProvideCompositeDisposableFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        // Nothing is cached here, so each get() calls the module again and returns whatever it
        // yields.
        return provideInstance(module);
    }

    public static FragmentModule_ProvideCompositeDisposableFactory create(FragmentModule module) {
        return new FragmentModule_ProvideCompositeDisposableFactory(module);
    }

    public static CompositeDisposable provideInstance(FragmentModule module) {
        return proxyProvideCompositeDisposable(module);
    }

    public static CompositeDisposable proxyProvideCompositeDisposable(FragmentModule instance) {
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
