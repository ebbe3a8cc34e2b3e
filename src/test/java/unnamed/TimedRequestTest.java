/*
 * Builds a TimedRequest over a ProviderFlow whose provider is an anonymous EventProvider returning
 * the futures held in this test's fields, so each test picks the query, key and click outcomes
 * before calling fetchWithFallback or fetchForKey. Metric events, releaser calls and fallback
 * resolver starts are recorded in fields, giving three side channels the assertions read after
 * each call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The signal request the caller blocks on: a failed query answers "3" with its cause on the trace,
 * a wait that runs out inside the fallback window answers from the fallback resolver (and cancels
 * the query), one past the window answers "17"; the releaser is released every time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimedRequestTest {
    /**
     * Each entry holds the metric kind and its error, in the order they were reported.
     */
    private final List<Object[]> events = new ArrayList<>();
    /**
     * Counts release calls; the tests expect one per fetch, whatever its outcome.
     */
    private int releases;
    /**
     * The start argument of each fallback resolver use; empty means the fallback never ran.
     */
    private final List<Long> fallbackStarts = new ArrayList<>();
    private ListenableFuture<?> queryResult;
    /**
     * Already finished by default, so only a test that needs a pending key fetch replaces it.
     */
    private ListenableFuture<?> keyResult = Futures.immediateFuture("key");
    private ListenableFuture<?> clickResult;
    private final List<String> clickedKeys = new ArrayList<>();
    /**
     * Read when request builds the config, so changing it affects only requests built afterwards.
     */
    private boolean cancelOnTimeout = true;

    /**
     * Copies fallbackEnabled into config.u, windowMs into config.t and cancelOnTimeout into
     * config.B, and sets k and l to 1; each call builds a fresh config and flow.
     */
    private TimedRequest request(boolean fallbackEnabled, long windowMs) {
        ServiceConfig2 config = (ServiceConfig2) ((ServiceConfig2ProtoBuilder) ServiceConfig2.DEFAULT_INSTANCE.toBuilder()).build();
        config.u = fallbackEnabled;
        config.t = windowMs;
        config.k = 1L;
        config.l = 1L;
        config.B = cancelOnTimeout;
        ProviderFlow flow = new ProviderFlow(config, null, null, null);
        // The flow hands query and click to this provider, which returns whatever queryResult and
        // clickResult hold at call time and records each click's search term.
        flow.currentProvider.set(new EventProvider() {
            @Override public ListenableFuture query(Context context) { return queryResult; }
            @Override public ListenableFuture warmUp() { return null; }
            @Override public String getVersion() { return null; }
            @Override public ListenableFuture click(Context context, String searchTerm) {
                clickedKeys.add(searchTerm);
                return clickResult;
            }
        });
        Metrics3 metrics = new Metrics3((kind, value, error, message) -> events.add(new Object[] {kind, error}));
        Scheduler5 releaser = new Scheduler5() {
            // schedule does nothing, so no delayed task ever runs; only release is observed.
            @Override public void schedule(Runnable task, long delayMs) {}
            @Override public void release() { releases++; }
        };
        // The key supplier reads keyResult when it is called, and the fallback resolver records
        // its start time and always answers "fallback".
        return new TimedRequest(() -> keyResult, flow, metrics, releaser,
                () -> (FallbackResolver) start -> { fallbackStarts.add(start); return "fallback"; }, config);
    }

    @Test
    public void aFailedQueryAnswersThreeWithItsCauseOnTheTrace() {
        IllegalStateException cause = new IllegalStateException();
        queryResult = Futures.immediateFailedFuture(cause);

        // An already failed query yields "3", exactly one event whose kind is 3 and whose error is
        // the very cause object, and one release.
        assertEquals("3", request(true, 60_000L).fetchWithFallback(RuntimeEnvironment.getApplication()));
        assertEquals(1, events.size());
        assertEquals(3, events.get(0)[0]);
        assertSame(cause, events.get(0)[1]);
        assertEquals(1, releases);
    }

    @Test
    public void aTimeoutInsideTheWindowFallsBackAndOutsideItAnswersSeventeen() {
        SettableFuture<String> pending = SettableFuture.create();
        queryResult = pending;
        long before = System.currentTimeMillis();

        // The query never completes, so the wait runs out inside the 60000 ms window: the fallback
        // answers, the pending query is cancelled, and the recorded start is no earlier than the
        // time taken before the call.
        assertEquals("fallback", request(true, 60_000L).fetchWithFallback(RuntimeEnvironment.getApplication()));
        assertTrue(pending.isCancelled());
        assertTrue(fallbackStarts.get(0) >= before);

        queryResult = SettableFuture.create();
        // A window of -1 leaves the timeout outside it, so the answer is "17" and the
        // second-to-last event has kind 55.
        assertEquals("17", request(true, -1L).fetchWithFallback(RuntimeEnvironment.getApplication()));
        assertEquals(55, events.get(events.size() - 2)[0]);
        queryResult = SettableFuture.create();
        // With the fallback off, even a call inside the window waits the full time.
        assertEquals("17", request(false, 60_000L).fetchWithFallback(RuntimeEnvironment.getApplication()));
        // Across the three fetches the fallback ran once and each fetch released once.
        assertEquals(1, fallbackStarts.size());
        assertEquals(3, releases);
    }

    @Test
    public void aFinishedQueryIsReturnedAndAKeyRequestAsksWithItsKey() {
        queryResult = Futures.immediateFuture("answer");
        clickResult = Futures.immediateFuture("clicked");
        TimedRequest request = request(true, 60_000L);

        // The same request serves both calls; the click receives "term" exactly once and its
        // result is returned as is.
        assertEquals("answer", request.fetchWithFallback(RuntimeEnvironment.getApplication()));
        assertEquals("clicked", request.fetchForKey(RuntimeEnvironment.getApplication(), "term"));
        assertEquals(java.util.Collections.singletonList("term"), clickedKeys);
        assertEquals(2, releases);
    }

    @Test
    public void aKeyRequestThatTimesOutAnswersSeventeenEvenInsideTheWindow() {
        SettableFuture<String> pending = SettableFuture.create();
        clickResult = pending;

        // A timed-out click answers "17" even with the fallback enabled and a wide window: the
        // click future is cancelled, the first event has kind 57, and no fallback starts.
        assertEquals("17", request(true, 60_000L).fetchForKey(RuntimeEnvironment.getApplication(), "term"));
        assertTrue(pending.isCancelled());
        assertEquals(57, events.get(0)[0]);
        assertTrue(fallbackStarts.isEmpty());
        assertEquals(1, releases);
    }

    @Test
    public void aTimeoutLeavesTheSharedKeyFetchAndWithoutCancelOnTimeoutTheQueryRunning() {
        SettableFuture<String> key = SettableFuture.create();
        keyResult = key;
        // The fallback still answers while the key future is pending, and that future is left
        // undone after the timeout.
        assertEquals("fallback", request(true, 60_000L).fetchWithFallback(RuntimeEnvironment.getApplication()));
        assertFalse(key.isDone());

        keyResult = Futures.immediateFuture("key");
        SettableFuture<String> query = SettableFuture.create();
        queryResult = query;
        cancelOnTimeout = false;
        // With config.B false the timed-out query is not cancelled and stays pending after the
        // fallback answers.
        assertEquals("fallback", request(true, 60_000L).fetchWithFallback(RuntimeEnvironment.getApplication()));
        assertFalse(query.isDone());
    }
}
