package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.util.concurrent.Futures;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import j$.util.Optional;
import java.lang.reflect.Proxy;
import org.junit.Test;

/**
 * The async ad-signals step of every InnerTube request context: the limit-ad-tracking flag is
 * judged on the same ad-id Optional the ad id is resolved from, and a provider without a signal
 * identity leaves the label unset instead of failing the request.
 */
public class AdSignalsContextCallableTest {
    /** A provider that calls tracking limited exactly when the ad-id Optional is empty. */
    private static AdSignalsInfo signals(Optional adId, Optional identity) throws Exception {
        AdSignalsProvider provider = (AdSignalsProvider) Proxy.newProxyInstance(AdSignalsProvider.class.getClassLoader(),
                new Class[] {AdSignalsProvider.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "resolveAdId": return ((Optional) args[0]).orElse("00000000-0000-0000-0000-000000000000");
                        case "isAdTrackingLimited": return !((Optional) args[0]).isPresent();
                        case "getSessionId": return "session";
                        case "getSignalIdentity": return identity;
                        default: throw new AssertionError(method.getName());
                    }
                });
        AdSignalsContextCallable callable = new AdSignalsContextCallable(
                Futures.immediateFuture(adId), provider, Futures.immediateFuture("token"));
        return ((InnertubeContext$InnerTubeContext) callable.call()).adSignals;
    }

    @Test
    public void theTrackingFlagIsJudgedOnTheAdIdFuturesValue() throws Exception {
        assertEquals(false, signals(Optional.of("ad-1"), Optional.of("identity")).enabled);
        AdSignalsInfo noAdId = signals(Optional.empty(), Optional.of("identity"));
        assertEquals(true, noAdId.enabled);
        assertEquals(0, noAdId.priority);
    }

    @Test
    public void anAbsentIdentityLeavesTheLabelUnset() throws Exception {
        AdSignalsInfo info = signals(Optional.of("ad-1"), Optional.empty());
        assertEquals("", info.label);
        assertEquals(0, info.sequence & 128);
        assertEquals("ad-1", info.title);
    }
}
