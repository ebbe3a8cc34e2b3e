/*
 * Exercises AdSignalsProducer's two paths with providers built as dynamic proxies. They answer by
 * method name and throw AssertionError for any other method, so a path calling an unexpected
 * provider method fails the test. decorateAsync uses the future-returning methods and yields a
 * finished InnerTube context. decorate fills an InnerTubeContextBuilder and refuses the main
 * thread. Both paths are checked on the resulting AdSignalsInfo's title, priority, enabled flag,
 * label and item entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import j$.util.Optional;
import java.lang.reflect.Proxy;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J30, the ad signals every InnerTube request context carries: the resolved ad id, the session
 * token entry, the limit-ad-tracking flag and priority 5, or priority 0 for the all-zero ad id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdSignalsProducerTest {
    private static AdSignalsInfo signals(String adId) throws Exception {
        AdSignalsProvider provider = (AdSignalsProvider) Proxy.newProxyInstance(AdSignalsProvider.class.getClassLoader(),
                new Class[] {AdSignalsProvider.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        // Every future is already complete, so with the direct executor
                        // future.get() below returns at once.
                        case "getAdIdFuture": return Futures.immediateFuture(Optional.of(adId));
                        case "getSessionTokenFuture": return Futures.immediateFuture("token");
                        // Unwraps the ad id from the Optional the producer passes in.
                        case "resolveAdId": return ((Optional) args[0]).get();
                        case "getSessionId": return "session";
                        case "isAdTrackingLimited": return true;
                        case "getSignalIdentity": return Optional.of("identity");
                        default: throw new AssertionError(method.getName());
                    }
                });
        // The producer takes a supplier of the provider rather than the provider itself.
        ListenableFuture future = new AdSignalsProducer(() -> provider).decorateAsync(null, MoreExecutors.directExecutor());
        return ((InnertubeContext$InnerTubeContext) future.get()).adSignals;
    }

    @Test
    public void theContextCarriesTheAdSignals() throws Exception {
        AdSignalsInfo info = signals("ad-1");
        assertEquals("ad-1", info.title);
        assertEquals(5, info.priority);
        // enabled follows isAdTrackingLimited, which this provider answers true.
        assertEquals(true, info.enabled);
        assertEquals("identity", info.label);
        AdSignalEntry entry = (AdSignalEntry) info.items.get(0);
        assertEquals("session", entry.sessionId);
        assertEquals("token", entry.value);

        assertEquals(0, signals("00000000-0000-0000-0000-000000000000").priority);
    }
    /**
     * Unlike signals(), this provider answers the synchronous methods getAdId, getSignalSource and
     * isLimitAdTracking, and the caller chooses the identity.
     */
    private static AdSignalsProducer syncProducer(String adId, Optional identity) {
        AdSignalsProvider provider = (AdSignalsProvider) Proxy.newProxyInstance(AdSignalsProvider.class.getClassLoader(),
                new Class[] {AdSignalsProvider.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getAdId": return adId;
                        case "getSessionId": return "session";
                        case "getSignalSource": return "source";
                        case "isLimitAdTracking": return true;
                        case "getSignalIdentity": return identity;
                        default: throw new AssertionError(method.getName());
                    }
                });
        return new AdSignalsProducer(() -> provider);
    }

    private static AdSignalsInfo decorateInBackground(AdSignalsProducer producer, InnerTubeContextBuilder builder)
            throws Exception {
        // Runs decorate on a new thread because it throws IllegalStateException on the Robolectric
        // test thread, as theSyncPathRefusesTheMainThread shows. The 10-second wait fails the test
        // instead of hanging it.
        FutureTask<Void> task = new FutureTask<>(() -> producer.decorate(builder, "req"), null);
        Thread thread = new Thread(task);
        thread.start();
        task.get(10, TimeUnit.SECONDS);
        return builder.getAdSignals();
    }

    @Test
    public void theSyncPathReplacesTheItemsWithTheSignalSourceAndKeepsOtherFields() throws Exception {
        // The existing signals carry a label and an old item, so the result can show that items
        // are replaced while the label is kept.
        AdSignalsInfoBuilder old = new AdSignalsInfoBuilder();
        old.setLabel("old-label");
        old.addItems((AdSignalEntry) new AdSignalEntryBuilder().setSessionId("old").build());
        InnerTubeContextBuilder builder = new InnerTubeContextBuilder();
        builder.setAdSignals((AdSignalsInfo) old.build());

        AdSignalsInfo info = decorateInBackground(syncProducer("ad-1", Optional.empty()), builder);
        // One item, not two: the "old" entry was dropped rather than appended to.
        assertEquals(1, info.items.size());
        AdSignalEntry entry = (AdSignalEntry) info.items.get(0);
        assertEquals("session", entry.sessionId);
        assertEquals("source", entry.value);
        assertEquals("ad-1", info.title);
        assertEquals(true, info.enabled);
        assertEquals(5, info.priority);
        // An empty identity Optional leaves the earlier label in place.
        assertEquals("old-label", info.label);

        AdSignalsInfo zero = decorateInBackground(syncProducer("00000000-0000-0000-0000-000000000000",
                Optional.of("identity")), new InnerTubeContextBuilder());
        assertEquals(0, zero.priority);
        // A present identity becomes the label.
        assertEquals("identity", zero.label);
    }

    @Test
    public void theSyncPathRefusesTheMainThread() {
        try {
            // Called directly on the Robolectric test thread, which counts as the main thread.
            syncProducer("ad-1", Optional.empty()).decorate(new InnerTubeContextBuilder(), "req");
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
