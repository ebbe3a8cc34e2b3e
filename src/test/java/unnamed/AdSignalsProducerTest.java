package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import j$.util.Optional;
import java.lang.reflect.Proxy;
import org.junit.Test;

/**
 * J30, the ad signals every InnerTube request context carries: the resolved ad id, the session
 * token entry, the limit-ad-tracking flag and priority 5, or priority 0 for the all-zero ad id.
 */
public class AdSignalsProducerTest {
    private static AdSignalsInfo signals(String adId) throws Exception {
        AdSignalsProvider provider = (AdSignalsProvider) Proxy.newProxyInstance(AdSignalsProvider.class.getClassLoader(),
                new Class[] {AdSignalsProvider.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getAdIdFuture": return Futures.immediateFuture(Optional.of(adId));
                        case "getSessionTokenFuture": return Futures.immediateFuture("token");
                        case "resolveAdId": return ((Optional) args[0]).get();
                        case "getSessionId": return "session";
                        case "isAdTrackingLimited": return true;
                        case "getSignalIdentity": return Optional.of("identity");
                        default: throw new AssertionError(method.getName());
                    }
                });
        ListenableFuture future = new AdSignalsProducer(() -> provider).decorateAsync(null, MoreExecutors.directExecutor());
        return ((InnertubeContext$InnerTubeContext) future.get()).adSignals;
    }

    @Test
    public void theContextCarriesTheAdSignals() throws Exception {
        AdSignalsInfo info = signals("ad-1");
        assertEquals("ad-1", info.title);
        assertEquals(5, info.priority);
        assertEquals(true, info.enabled);
        assertEquals("identity", info.label);
        AdSignalEntry entry = (AdSignalEntry) info.items.get(0);
        assertEquals("session", entry.sessionId);
        assertEquals("token", entry.value);

        assertEquals(0, signals("00000000-0000-0000-0000-000000000000").priority);
    }
}
