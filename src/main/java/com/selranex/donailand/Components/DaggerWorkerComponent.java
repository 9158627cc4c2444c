/*
 * Sets the members of two background workers from the application component: the clean-up worker
 * gets the message DAO, and the location-sending worker gets the user service and shared
 * preferences. There is no module; the builder requires only an ApplicationComponent, and each
 * inject call reads fresh values from it and null-checks them.
 */
package com.selranex.donailand.Components;

import com.selranex.donailand.Worker.DatabaseCleanUpWorker;
import com.selranex.donailand.Worker.DatabaseCleanUpWorker_MembersInjector;
import com.selranex.donailand.Worker.SendLocationUpdateToServerWorker;
import com.selranex.donailand.Worker.SendLocationUpdateToServerWorker_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerWorkerComponent implements WorkerComponent {
  private ApplicationComponent applicationComponent;

  private DaggerWorkerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(DatabaseCleanUpWorker databaseCleanUpWorker) {
    injectDatabaseCleanUpWorker(databaseCleanUpWorker);
  }

  @Override
  public void inject(SendLocationUpdateToServerWorker sendLocationUpdateToServerWorker) {
    injectSendLocationUpdateToServerWorker(sendLocationUpdateToServerWorker);
  }

  /**
   * A null DAO from the application component throws a NullPointerException with the shown message
   * before the worker is touched.
   */
  private DatabaseCleanUpWorker injectDatabaseCleanUpWorker(DatabaseCleanUpWorker instance) {
    DatabaseCleanUpWorker_MembersInjector.injectMessageDao(instance,
        Preconditions.checkNotNull(applicationComponent.getMessageDao(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The user service is set before shared preferences. If the preferences getter returns null, the
   * NullPointerException comes after the user service has already been set on the worker.
   */
  private SendLocationUpdateToServerWorker injectSendLocationUpdateToServerWorker(
      SendLocationUpdateToServerWorker instance) {
    SendLocationUpdateToServerWorker_MembersInjector.injectUserService(instance,
        Preconditions.checkNotNull(
            applicationComponent.getUserService(),
            "Cannot return null from a non-@Nullable component method"));
    SendLocationUpdateToServerWorker_MembersInjector.injectSharedPref(instance,
        Preconditions.checkNotNull(
            applicationComponent.getSharePref(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when applicationComponent() was never called on this builder.
     */
    public WorkerComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWorkerComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
