/*
 * Injection provider that builds a new PingFlushBackgroundTaskController from a TaskScheduler
 * resolved from the stored provider on every get() call.
 */
package com.google.android.libraries.youtube.net.ping;

import unnamed.Provider2;
import unnamed.InjectProvider;
import unnamed.TaskScheduler;

public final class PingFlushBackgroundTaskController_Factory implements Provider2 {
  private final InjectProvider taskSchedulerProvider;

  private PingFlushBackgroundTaskController_Factory(InjectProvider taskSchedulerProvider) {
    this.taskSchedulerProvider = taskSchedulerProvider;
  }

  public static PingFlushBackgroundTaskController_Factory create(InjectProvider taskSchedulerProvider) {
    return new PingFlushBackgroundTaskController_Factory(taskSchedulerProvider);
  }

  public static PingFlushBackgroundTaskController newInstance(TaskScheduler taskScheduler) {
    return new PingFlushBackgroundTaskController(taskScheduler);
  }

  @Override
  public PingFlushBackgroundTaskController get() {
    // The provider's result is cast to TaskScheduler with no null check. A null result is passed
    // straight into the controller constructor.
    return newInstance((TaskScheduler) taskSchedulerProvider.get());
  }
}
