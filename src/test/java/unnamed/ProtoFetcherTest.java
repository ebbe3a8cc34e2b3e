package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.common.collect.ImmutableSet;
import j$.util.Optional;
import java.lang.reflect.Proxy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The request context every API request starts from: a fetcher built as RequestBinding builds it
 * (the direct-executor decorator config) runs its decorators, none of them in the config's async
 * mask, as one serial batch, and the context it yields carries what they added.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtoFetcherTest {
    private final ExecutorService requestThread = Executors.newSingleThreadExecutor();

    @After
    public void stop() {
        requestThread.shutdownNow();
    }

    @Test
    public void theFixedDirectConfigRunsTheDecoratorsInOneBatch() throws Exception {
        AdSignalsProvider signals = (AdSignalsProvider) Proxy.newProxyInstance(AdSignalsProvider.class.getClassLoader(),
                new Class[] {AdSignalsProvider.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getAdId": return "ad-1";
                        case "getSessionId": return "session";
                        case "getSignalSource": return "source";
                        case "isLimitAdTracking": return false;
                        case "getSignalIdentity": return Optional.empty();
                        default: throw new AssertionError(method.getName());
                    }
                });
        ProtoFetcher fetcher = new ProtoFetcher(() -> ImmutableSet.of(new AdSignalsProducer(() -> signals)));

        // Contexts are built off the main thread, where the decorator refuses to run.
        InnerTubeContextBuilder context = (InnerTubeContextBuilder) requestThread
                .submit(() -> fetcher.buildContext(null, "browse").get()).get();

        assertEquals("ad-1", context.getAdSignals().title);
    }
}
