/*
 * Declares a component with no module that injects the two workers using only what
 * ApplicationComponent exposes, under WorkerScope.
 */
package com.selranex.donailand.Components;

import com.selranex.donailand.Scopes.WorkerScope;
import com.selranex.donailand.Worker.DatabaseCleanUpWorker;
import com.selranex.donailand.Worker.SendLocationUpdateToServerWorker;

import dagger.Component;

@WorkerScope
@Component(
    dependencies = ApplicationComponent.class
)
public interface WorkerComponent {
    void inject(DatabaseCleanUpWorker worker);

    void inject(SendLocationUpdateToServerWorker worker);
}
