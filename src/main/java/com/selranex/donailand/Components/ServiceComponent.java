/*
 * Declares the component that injects three services, using ServiceModule plus the
 * ApplicationComponent it depends on, under ActivityScope.
 */
package com.selranex.donailand.Components;

import com.selranex.donailand.Modules.ServiceModule;
import com.selranex.donailand.Scopes.ActivityScope;
import com.selranex.donailand.Services.FirebaseIDService;
import com.selranex.donailand.Services.FirebaseMessagingService;
import com.selranex.donailand.Services.ServiceLocationUpdater;

import dagger.Component;

@ActivityScope
@Component(
    modules = {ServiceModule.class},
    dependencies = ApplicationComponent.class
)
public interface ServiceComponent {
    // Called with a service instance to set its fields from this component's bindings.
    void inject(FirebaseMessagingService service);

    void inject(FirebaseIDService service);

    void inject(ServiceLocationUpdater service);
}
