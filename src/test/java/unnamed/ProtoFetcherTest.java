/*
 * Tests ProtoFetcher.buildContext, which turns the decorators from a supplier into a future
 * InnerTubeContextBuilder. Each test builds a fetcher, sometimes with a DecoratorConfig whose flag
 * reads come from a dynamic proxy. It then checks which decorators ran serially or asynchronously,
 * which executor an async one was given, and which ad-signal title ended up in the context. The
 * recording Decorator writes its own name as that title, so the surviving title shows which write
 * was merged last.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import j$.util.Optional;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.Executor;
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
    /**
     * One worker per test instance gives the first test a thread other than the Robolectric main
     * thread; the other tests call buildContext directly.
     */
    private final ExecutorService requestThread = Executors.newSingleThreadExecutor();

    @After
    public void stop() {
        // shutdownNow interrupts a build that is still pending, so the worker does not outlive the
        // test.
        requestThread.shutdownNow();
    }

    @Test
    public void theFixedDirectConfigRunsTheDecoratorsInOneBatch() throws Exception {
        // The proxy answers only these five AdSignalsProvider methods, and any other call fails
        // with the method's name, so a change in what the producer reads shows up here.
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
        // Only the decorator supplier is passed; the executors and masks are whatever this
        // constructor chooses for itself.
        ProtoFetcher fetcher = new ProtoFetcher(() -> ImmutableSet.of(new AdSignalsProducer(() -> signals)));

        // Contexts are built off the main thread, where the decorator refuses to run.
        InnerTubeContextBuilder context = (InnerTubeContextBuilder) requestThread
                .submit(() -> fetcher.buildContext(null, "browse").get()).get();

        // The proxy's ad id, "ad-1", arrives in the title field, which shows the producer's write
        // was merged into the returned builder.
        assertEquals("ad-1", context.getAdSignals().title);
    }

    /** A decorator that records how it was run and writes its name as the ad id. */
    private static final class Decorator implements ContextDecorator {
        final String name;
        final AsyncType requestStage;
        final AsyncType responseStage;
        final boolean async;
        /**
         * Handed back as is by getRequestTypes: null in the first-run test and an empty set for
         * the untyped decorator.
         */
        final EnumSet types;
        /**
         * Gets one entry per call, "serial " or "async " followed by the service name, so tests
         * can check both the path taken and the number of runs.
         */
        final List<String> runs = new ArrayList<>();
        /**
         * The executor from the latest decorateAsync call, compared by identity with the config's
         * executors.
         */
        Executor asyncExecutor;

        Decorator(String name, AsyncType requestStage, AsyncType responseStage, boolean async, EnumSet types) {
            this.name = name;
            this.requestStage = requestStage;
            this.responseStage = responseStage;
            this.async = async;
            this.types = types;
        }

        /**
         * Builds an AdSignalsInfo from the default instance with only the title set to this
         * decorator's name and puts it on the builder, replacing any ad signals written earlier.
         */
        private InnerTubeContextBuilder write(InnerTubeContextBuilder builder) {
            return builder.setAdSignals((AdSignalsInfo) ((AdSignalsInfoBuilder) AdSignalsInfo.DEFAULT_INSTANCE.toBuilder())
                    .setTitle(name).build());
        }

        @Override public void decorate(InnerTubeContextBuilder builder, String serviceName) {
            runs.add("serial " + serviceName);
            write(builder);
        }

        @Override public ListenableFuture decorateAsync(RequestContextKey key, Executor executor) {
            runs.add("async " + key.serviceName);
            asyncExecutor = executor;
            // The async result is a finished context built on a new builder, not the shared one,
            // so it reaches the request context only through the fetcher's merge.
            return Futures.immediateFuture(write(new InnerTubeContextBuilder()).build());
        }

        @Override public EnumSet getRequestTypes() { return types; }
        /**
         * This and createContext throw, so any test fails if the fetcher calls either of them
         * instead of decorate or decorateAsync.
         */
        @Override public void decorateContext(InnerTubeContextBuilder builder) { throw new AssertionError(); }
        @Override public AsyncType getResponseStage() { return responseStage; }
        @Override public boolean isAsync() { return async; }
        @Override public InnertubeContext$InnerTubeContext createContext(RequestContextKey key) { throw new AssertionError(); }
        @Override public AsyncType getRequestStage() { return requestStage; }
    }

    /**
     * The FlagBuffer proxy returns requestMask from getLong for one flag id and firstRunMask for
     * every other id, returns 0 from getInt, and answers has with true for one id only; the config
     * takes them in the order flags, fallback, executor.
     */
    private static DecoratorConfig config(long requestMask, long firstRunMask, Executor executor, Executor fallback) {
        FlagBuffer flags = (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(), new Class[] {FlagBuffer.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLong": return (Integer) args[0] == 1077942784 ? requestMask : firstRunMask;
                        case "getInt": return 0;
                        case "has": return (Integer) args[0] == 1073815739; // picks the first executor
                        default: throw new AssertionError(method.getName());
                    }
                });
        return new DecoratorConfig(flags, fallback, executor, null);
    }

    @Test
    public void aDecoratorInTheRequestMaskGetsItsOwnFutureAndTheFallbackExecutorWhenItDeclaresNoTypes() throws Exception {
        // Two separate lambdas, so assertSame can tell the main executor from the fallback.
        Executor main = Runnable::run;
        Executor fallback = Runnable::run;
        Decorator typed = new Decorator("typed", AsyncType.AD_SIGNALS_INNER_TUBE_CONTEXT, AsyncType.NOT_ASYNC, false,
                EnumSet.of(AsyncType.TEST_CONTEXT));
        Decorator untyped = new Decorator("untyped", AsyncType.AD_SIGNALS_INNER_TUBE_CONTEXT, AsyncType.NOT_ASYNC, false,
                EnumSet.noneOf(AsyncType.class));
        Decorator serial = new Decorator("serial", AsyncType.TEST_CONTEXT, AsyncType.NOT_ASYNC, false,
                EnumSet.of(AsyncType.TEST_CONTEXT));
        // The request mask 1L << 2 is expected to cover the AD_SIGNALS_INNER_TUBE_CONTEXT stage
        // that typed and untyped share, but not serial's TEST_CONTEXT stage; the first-run mask is
        // 0.
        ProtoFetcher fetcher = new ProtoFetcher(() -> ImmutableList.of(typed, serial, untyped),
                config(1L << 2, 0L, main, fallback), () -> null);

        InnerTubeContextBuilder context = (InnerTubeContextBuilder) fetcher.buildContext(null, "browse").get();

        assertEquals(ImmutableList.of("async browse"), typed.runs);
        // typed declares TEST_CONTEXT and receives the main executor, while untyped declares no
        // types and receives the fallback.
        assertSame(main, typed.asyncExecutor);
        assertEquals(ImmutableList.of("async browse"), untyped.runs);
        assertSame(fallback, untyped.asyncExecutor);
        assertEquals(ImmutableList.of("serial browse"), serial.runs);
        assertEquals("serial", context.getAdSignals().title); // the serial batch merges last
    }

    @Test
    public void onlyTheFirstRunSkipsAsyncDecoratorsInTheFirstRunMask() throws Exception {
        // All three decorators use a response stage and the request mask is 0; the first-run mask
        // 1L << 9 is expected to cover TEST_CONTEXT but not CONTEXT_PARAMS.
        Decorator delayed = new Decorator("delayed", AsyncType.NOT_ASYNC, AsyncType.TEST_CONTEXT, true, null);
        Decorator sync = new Decorator("sync", AsyncType.NOT_ASYNC, AsyncType.TEST_CONTEXT, false, null);
        Decorator otherStage = new Decorator("other", AsyncType.NOT_ASYNC, AsyncType.CONTEXT_PARAMS, true, null);
        ProtoFetcher fetcher = new ProtoFetcher(() -> ImmutableList.of(delayed, sync, otherStage),
                config(0L, 1L << 9, Runnable::run, null), () -> null);

        // On the first call, delayed is async and in the first-run mask, so it is skipped; sync is
        // not async and otherStage's stage is outside the mask, so both run serially.
        fetcher.buildContext(null, "first").get();
        assertTrue(delayed.runs.isEmpty());
        assertEquals(ImmutableList.of("serial first"), sync.runs);
        assertEquals(ImmutableList.of("serial first"), otherStage.runs);

        // The skip applies only to the first call, so here delayed runs, and it runs on the serial
        // path.
        fetcher.buildContext(null, "second").get();
        assertEquals(ImmutableList.of("serial second"), delayed.runs);
    }

    @Test
    public void withNoDecoratorsEachCallGetsAFreshEmptyContextAtOnce() throws Exception {
        ProtoFetcher fetcher = new ProtoFetcher(() -> ImmutableSet.of());
        ListenableFuture first = fetcher.buildContext(null, "browse");
        ListenableFuture second = fetcher.buildContext(null, "browse");
        // With no decorators the future is already complete when buildContext returns.
        assertTrue(first.isDone());
        assertNull(((InnerTubeContextBuilder) Futures.getDone(first)).getAdSignals());
        // Each call creates its own builder, so two calls never share one context object.
        assertNotSame(Futures.getDone(first), Futures.getDone(second));
    }
}
