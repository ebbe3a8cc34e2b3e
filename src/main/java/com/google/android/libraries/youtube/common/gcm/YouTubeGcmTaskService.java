/*
 * Connects GCM task delivery to the TaskRunner, and initialize() must run before runTask. It
 * caches the PowerManager on API 23 and later, and injects settingsProvider and taskRunner through
 * the application's component. When the config's scheduleOnCreate flag is set, it also has
 * GcmTaskScheduler schedule all tasks. runTask() returns 1 without running while the device is
 * idle, and otherwise maps the runner's result: 0 becomes 0, 2 becomes 1, anything else becomes 2.
 * An exception is logged and also gives 2.
 */
package com.google.android.libraries.youtube.common.gcm;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import javax.inject.Provider;

import unnamed.Applications;
import unnamed.HasComponent;
import unnamed.GcmComponent;
import unnamed.GcmTaskParamsWrapper;
import unnamed.GcmTaskScheduler;
import unnamed.LegacyComponentOwner;
import unnamed.Logging;
import unnamed.TaskParams;
import unnamed.TaskParamsWrapper;
import unnamed.TaskRunner;
import unnamed.TaskServiceDelegate;
import unnamed.TaskSettings;

/**
 * Runs tasks delivered through GCM with the {@link TaskRunner}.
 */
public class YouTubeGcmTaskService implements TaskServiceDelegate {
  public Provider settingsProvider;
  public TaskRunner taskRunner;
  private PowerManager powerManager;

  @Override
  public final void initialize(Context context) {

    if (Build.VERSION.SDK_INT >= 23) {
      powerManager =  context.getSystemService(PowerManager.class);
    }

    // An application that implements neither HasComponent nor LegacyComponentOwner fails with
    // ClassCastException.
    Application application = Applications.fromContext(context);

     ((GcmComponent) ((application instanceof HasComponent)
        ? ((HasComponent) application).getComponent()
        : ((LegacyComponentOwner) application).getLegacyComponent())).gcmTaskServiceInjector()
         .inject(this);

    // settingsProvider is only set by the injection above, so this check must come after it.
    if (((TaskSettings) settingsProvider.get()).getConfig().scheduleOnCreate) {
      GcmTaskScheduler scheduler = new GcmTaskScheduler(context);
      scheduler.scheduleAll();
    }
  }

  @Override
  public final int runTask(TaskParams task) {
    // powerManager stays null below API 23, so there the idle check is skipped.
    if (powerManager != null && powerManager.isDeviceIdleMode()) {
      // Ask for a retry instead of running while the device is idle.
      Logging.log(Logging.DEFAULT, 5, "Gcm tried to schedule us while in idle mode. Rescehudling Task.", null);
      return 1;
    }
    try {
      // task must be both a TaskParamsWrapper and a GcmTaskParamsWrapper; a ClassCastException is
      // caught below and gives 2.
      TaskParamsWrapper wrapper = (TaskParamsWrapper) task;
      int result = taskRunner.run(wrapper.params.tag,
          ((GcmTaskParamsWrapper) task).params.extras);
      // For example, a runner result of 1 or -1 falls through to the last branch and returns 2.
      if (result == 0) {
        return 0;
      } else if (result == 2) {
          return 1;
        } else {
          return 2;
        }
    } catch (Exception e) {
      String valueOf = String.valueOf(e);
      Logging.log(Logging.DEFAULT, 6, new StringBuilder(String.valueOf(valueOf).length() + 32).append(
          "Error occurred processing task: ").append(valueOf).toString(), null);
    }

    return 2;
  }

}
