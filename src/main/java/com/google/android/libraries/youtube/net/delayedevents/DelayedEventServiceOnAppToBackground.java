/*
 * Links app lifecycle changes to flushing and dispatching delayed events. init installs an
 * AppLifecycleTracker on the Application once, registers this object as one of its background
 * listeners, and then checks straight away whether the process is in the foreground. Each time the
 * app goes to the background, and also when init cannot confirm the foreground, onAppToBackground
 * submits two tasks to the ConcurrencyArbiter: a buffer flush on the store, followed by a full
 * dispatch on the service.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.util.List;

import unnamed.AppLifecycleTracker;
import unnamed.AppToBackgroundListener;
import unnamed.ConcurrencyArbiter;
import unnamed.EmptyLists;
import com.google.common.collect.ImmutableList;
import unnamed.ProcessInfoResult;
import unnamed.ProcessUtils;

public class DelayedEventServiceOnAppToBackground implements AppToBackgroundListener {

  private final DelayedEventService delayedEventService;
  private final DelayedEventStore delayedEventStore;
  private final ConcurrencyArbiter concurrencyArbiter;
  private final Application application;

  /**
   * Stays null until init first runs. It also serves as the guard that stops a second init call
   * from registering the callbacks and the listener twice.
   */
  private AppLifecycleTracker appLifecycleTracker;

  protected DelayedEventServiceOnAppToBackground(
      ConcurrencyArbiter concurrencyArbiter,
      DelayedEventService delayedEventService,
      DelayedEventStore delayedEventStore,
      Application application) {
    this.delayedEventService = delayedEventService;
    this.delayedEventStore = delayedEventStore;
    this.application = application;
    this.concurrencyArbiter = concurrencyArbiter;
  }

  public void init() {
    if (appLifecycleTracker == null) {
      appLifecycleTracker = new AppLifecycleTracker();

      application.registerActivityLifecycleCallbacks(appLifecycleTracker.callbacks);
      application.registerComponentCallbacks(appLifecycleTracker.callbacks);
      appLifecycleTracker.callbacks.listeners.add(this);

      Context context = application.getApplicationContext();
      ActivityManager activityManager =
          (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      // getRunningAppProcesses may return null. That case is recorded as unavailable with an empty
      // list, instead of copying a list that does not exist.
      List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
          activityManager.getRunningAppProcesses();
      final ProcessInfoResult processInfoResult;
      if (runningAppProcesses == null) {
        processInfoResult = new ProcessInfoResult(false, EmptyLists.EMPTY);
      } else {
        processInfoResult =
            new ProcessInfoResult(true, ImmutableList.copyOf(runningAppProcesses));
      }
      // Treat an unknown process state like being in the background.
      if (!processInfoResult.available
          || !ProcessUtils.isInForeground(context, processInfoResult.processes)) {
        // Null is passed as the activity because no activity triggered this call.
        onAppToBackground(null);
      }
    }
  }

  private void handleForFlushBufferToDisk() {
    delayedEventStore.flushBufferToDisk();
  }

  private void handleForDispatchOnAppToBackground() {
    delayedEventService.dispatchAllEvents();
  }

  @Override
  public void onAppToBackground(Activity activity) {
    // Flush buffered events onto the disk before dispatching.
    concurrencyArbiter.execute(1, () -> handleForFlushBufferToDisk());

    // Try to dispatch all events.
    concurrencyArbiter.execute(1, () -> handleForDispatchOnAppToBackground());
  }
}
