/*
 * Binds SharedPref to an instance built from the Context qualified by ApplicationContext. The
 * Singleton annotation asks the component to keep a single instance.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import com.selranex.donailand.Scopes.ApplicationContext;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class SharedPrefModule {
    @Provides
    @Singleton
    public SharedPref provideSharedPref(@ApplicationContext Context context){
        return new SharedPref(context);
    }
}
