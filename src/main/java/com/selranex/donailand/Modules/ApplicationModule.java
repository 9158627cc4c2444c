/*
 * Dagger module that exposes the Application passed to its constructor as the Context qualified
 * with @ApplicationContext.
 */
package com.selranex.donailand.Modules;

import android.app.Application;
import android.content.Context;

import com.selranex.donailand.Scopes.ApplicationContext;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private Application application;


    public ApplicationModule(Application application) {
        this.application = application;
    }

     @Provides @ApplicationContext
     Context provideContext() {
        return application;
    }
}
