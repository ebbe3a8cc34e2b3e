package com.google.android.libraries.youtube.net.ping;

import unnamed.ProviderFactory;
import unnamed.ProviderRef;
import unnamed.TaskScheduler;

public final class PingFlushBackgroundTaskController_Factory implements ProviderFactory {
  private final ProviderRef taskSchedulerProvider;

  private PingFlushBackgroundTaskController_Factory(ProviderRef taskSchedulerProvider) {
    this.taskSchedulerProvider = taskSchedulerProvider;
  }

  public static PingFlushBackgroundTaskController_Factory create(ProviderRef taskSchedulerProvider) {
    return new PingFlushBackgroundTaskController_Factory(taskSchedulerProvider);
  }

  /**
   * A null scheduler is passed through unchecked.
   */
  public static PingFlushBackgroundTaskController newInstance(TaskScheduler taskScheduler) {
    return new PingFlushBackgroundTaskController(taskScheduler);
  }

  @Override
  public PingFlushBackgroundTaskController get() {
    // Each call creates a new controller; a provider yielding a non-TaskScheduler throws
    // ClassCastException.
    return newInstance((TaskScheduler) taskSchedulerProvider.get());
  }
}
