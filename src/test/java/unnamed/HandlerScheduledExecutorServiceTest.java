/*
 * HandlerScheduledExecutorService is run on the main looper's Handler, with its clock taken from
 * SystemClock.uptimeMillis. Under Robolectric that clock only moves when the test idles the main
 * looper, so each test advances time explicitly and then checks which tasks have run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Scheduled work runs on the handler when its delay is up; a cancelled task is taken off the handler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HandlerScheduledExecutorServiceTest {
  /**
   * Tasks post to this handler, and the test checks them on it directly.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final HandlerScheduledExecutorService executor =
      new HandlerScheduledExecutorService(
          new TimeSource() {
            // The same uptime clock the Handler schedules against, so the executor's delays line
            // up with idleMainLooper's steps.
            @Override
            public long nowMillis() {
              return SystemClock.uptimeMillis();
            }
          },
          handler);

  @Test
  public void scheduledCallableCompletesWhenItsDelayIsUp() throws Exception {
    ListenableScheduledFuture future = executor.schedule(() -> "done", 100, TimeUnit.MILLISECONDS);

    // At 99 ms the task is 1 ms short of its 100 ms delay; one more millisecond runs it.
    ShadowLooper.idleMainLooper(99, TimeUnit.MILLISECONDS);
    assertFalse(future.isDone());
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
    assertEquals("done", future.get());
  }

  @Test
  public void cancelledTaskLeavesTheHandlerAndNeverRuns() {
    AtomicInteger runs = new AtomicInteger();
    ListenableScheduledFuture future = executor.schedule(runs::incrementAndGet, 50, TimeUnit.MILLISECONDS);

    // The scheduled future is itself the Runnable posted to the handler, which is why it can be
    // looked up there.
    assertTrue(handler.hasCallbacks((Runnable) future));
    future.cancel(false);
    assertFalse(handler.hasCallbacks((Runnable) future));
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(0, runs.get());
  }

  @Test
  public void fixedRateTaskRunsOncePerPeriodUntilCancelled() {
    AtomicInteger runs = new AtomicInteger();
    ListenableScheduledFuture future =
        executor.scheduleAtFixedRate(runs::incrementAndGet, 100, 50, TimeUnit.MILLISECONDS);

    // With a 100 ms initial delay and a 50 ms period, 200 ms covers runs at 100, 150 and 200 ms,
    // three in all.
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    assertEquals(3, runs.get());
    future.cancel(false);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // A whole second later the count is unchanged, so the cancelled rate task posted no further
    // runs.
    assertEquals(3, runs.get());
  }
}
