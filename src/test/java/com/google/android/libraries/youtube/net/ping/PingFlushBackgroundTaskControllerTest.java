package com.google.android.libraries.youtube.net.ping;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import unnamed.BackoffPolicy;
import unnamed.TaskScheduler;

/**
 * J119, the ping flush background task: a one-off flush is scheduled under its tag 10 minutes out,
 * keeping an already scheduled flush, on a connected network, with a linear 10-minute backoff.
 */
public class PingFlushBackgroundTaskControllerTest {

  /** The scheduler is the platform's work scheduler; this one records the one-off requests. */
  private static final class RecordingScheduler implements TaskScheduler {
    final List<Object> request = new ArrayList<>();

    @Override public void scheduleWithBackoff(String tag, long delaySeconds, boolean replaceExisting,
        int networkType, Bundle extras, BackoffPolicy backoffPolicy) {
      request.add(tag);
      request.add(delaySeconds);
      request.add(replaceExisting);
      request.add(networkType);
      request.add(backoffPolicy.type);
      request.add(backoffPolicy.delaySeconds);
    }
    @Override public void cancelTask(String tag) { throw new AssertionError(); }
    @Override public void cancelAll() { throw new AssertionError(); }
    @Override public void scheduleRecurring(String tag, long intervalSeconds, long flexSeconds,
        boolean replaceExisting, int networkType, boolean requiresCharging, Bundle extras) {
      throw new AssertionError();
    }
    @Override public void enqueue(String tag, long delaySeconds, int existingWorkPolicy,
        int networkType, Bundle extras, BackoffPolicy backoffPolicy, boolean unique) {
      throw new AssertionError();
    }
    @Override public void scheduleOnce(String tag, long delaySeconds, int networkType,
        Bundle extras, boolean unique) {
      throw new AssertionError();
    }
  }

  @Test
  public void schedulesOneOffFlushWithLinearBackoff() {
    RecordingScheduler scheduler = new RecordingScheduler();

    new PingFlushBackgroundTaskController(scheduler).schedulePingFlushOneOff();

    assertEquals(List.of(PingFlushBackgroundTaskController.PING_FLUSH_ONE_OFF, 600L, false, 1, 1, 600),
        scheduler.request);
  }
}
