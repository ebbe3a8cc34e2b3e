/*
 * Keeps a repeating flush scheduled while at least one activity is resumed, and cancels it when
 * the last one pauses. The constructor converts the interval and idle timeout from seconds to
 * milliseconds and decides once whether flushing is on. registerCallbacks walks the context's
 * wrapper chain to find the Application and registers this object for activity lifecycle events.
 * onActivityResumed and onActivityPaused share a resumed-activity counter and one pending future,
 * so at most one schedule exists at a time.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.EnumMap;
import java.util.concurrent.TimeUnit;

/** Enables a reporter to flush spans when the app is active. */
public final class ActivityLifecycleFlusher implements Application.ActivityLifecycleCallbacks, LifecycleRegistrant {
  public final Optional flushClientOptional;
  private final Optional flushProviderOptional;
  private final long flushIntervalMillis;
  public final long idleTimeoutMillis;
  public final EnumMap eventsByType;
  private final boolean enabled;
  public long lastResumedTime = 0;
  /**
   * Number of activities resumed and not yet paused; the schedule is cancelled when it drops back
   * to 0.
   */
  private int resumedCount = 0;
  /**
   * Handle to the repeating flush; null means none is scheduled, which onActivityResumed checks
   * before scheduling another.
   */
  private ListenableFuture flushFuture = null;

  public ActivityLifecycleFlusher(
      Optional flushClientOptional,
      Optional flushProviderOptional,
      Optional flushEnabledOptional,
      Optional flushIntervalSecondsOptional,
      Optional flushIdleTimeoutSecondsOptional) {
    this.flushClientOptional = flushClientOptional;
    this.flushProviderOptional = flushProviderOptional;
    // A missing value becomes 0 seconds, so an absent interval gives 0 ms and keeps enabled false
    // below; 30 seconds becomes 30000 ms.
    this.flushIntervalMillis =
        TimeUnit.SECONDS.toMillis(((Integer) flushIntervalSecondsOptional.orElse(0)).intValue());
    this.idleTimeoutMillis =
        TimeUnit.SECONDS.toMillis(((Integer) flushIdleTimeoutSecondsOptional.orElse(0)).intValue());
    this.eventsByType = new EnumMap(FlushEventType.class);

    // Flushing is off unless it is flag-enabled and both the interval and the idle timeout are
    // positive.
    boolean enabled = false;
    if ((Boolean) flushEnabledOptional.orElse(false)) {
      flushClientOptional.isPresent();
      flushProviderOptional.isPresent();
      enabled = (flushIntervalMillis > 0) && (idleTimeoutMillis > 0);
    }
    this.enabled = enabled;
  }

  @Override
  public void registerCallbacks(Context context) {
    // A disabled instance never registers, so none of the callbacks below run for it.
    if (!enabled) return;

    Context rootContext = context;
    // Activity, Application and Service are themselves ContextWrappers, so the type check must run
    // before each unwrap or the walk would go past them.
    while (rootContext instanceof ContextWrapper) {
      if ((rootContext instanceof Activity)
          || (rootContext instanceof Application)
          || (rootContext instanceof Service)) {
        break;
      }
      rootContext = ((ContextWrapper) rootContext).getBaseContext();
    }

    Application application = null;
    if (rootContext instanceof Application) {
      application = (Application) rootContext;
    } else if (rootContext instanceof Activity) {
      application = ((Activity) rootContext).getApplication();
    } else if (rootContext instanceof Service) {
      application = ((Service) rootContext).getApplication();
    }
    // A context that is none of the three leaves application null, and nothing is registered.
    if (application != null) {
      application.registerActivityLifecycleCallbacks(this);
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    // The count rises before the early return, so pauses stay balanced even when a schedule
    // already exists.
    resumedCount++;
    if (!enabled || (flushFuture != null)) return;

    // If there is no current active flush alarm, install one, rescheduling at
    // intervals (including the first one) equal to the flush interval.
    FlushClient fetcher = (FlushClient) flushProviderOptional.get();
    // The first run waits one full interval: with a 30000 ms interval the flush first fires at 30
    // s and then every 30 s, on the flush client's executor and scheduler.
    flushFuture =
        Scheduler.scheduleAtFixedRate(
            new ClientTask(fetcher, new LifecycleFlushTask(this)),
            flushIntervalMillis,
            flushIntervalMillis,
            TimeUnit.MILLISECONDS,
            fetcher.executor,
            fetcher.scheduler);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    resumedCount--;
    // Only the last pause cancels: with two activities resumed, the first pause leaves the count
    // at 1 and the schedule running.
    if ((resumedCount == 0) && (flushFuture != null)) {
      // Clear the active flush alarm.
      flushFuture.cancel(false);
      // cancel(false) lets a flush already running finish; clearing the field lets the next resume
      // schedule a new one.
      flushFuture = null;
    }
  }

  // Unused callbacks.
  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outstate) {}
}
