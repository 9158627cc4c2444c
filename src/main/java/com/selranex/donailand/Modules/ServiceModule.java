/*
 * Binds CompositeDisposable to a new, empty instance on every call, because the method carries no
 * scope annotation.
 */
package com.selranex.donailand.Modules;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class ServiceModule {
    @Provides
    CompositeDisposable provideCompositeDisposable(){
        return new CompositeDisposable();
    }
}
