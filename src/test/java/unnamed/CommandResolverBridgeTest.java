/*
 * Drives the command bridge with a proxy handler that records the context of every resolveCommand
 * call and returns whatever outcome the test has set. Synchronous calls turn that outcome into a
 * Status, and asynchronous calls return OK and settle a recording promise instead. An empty
 * context list proves that a call was refused before the handler ran. One test replaces the
 * thread's uncaught-exception handler, which @After puts back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import io.grpc.Status;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import com.google.android.libraries.elements.interfaces.JSCommandData;
import com.google.android.libraries.elements.interfaces.JSPromiseResolver;
import org.junit.After;
import org.junit.Test;

/**
 * A command from script is parsed and resolved: its outcome becomes the status (OK, or ABORTED with
 * the error's text), event data supplies the context, other data is refused before anything runs,
 * unparseable bytes throw, and a missing resolver aborts.
 */
public class CommandResolverBridgeTest {
    /**
     * A serialized default command gives bytes the bridge can parse; calls that need a parse
     * failure pass a lone 0xFF byte instead.
     */
    private static final byte[] COMMAND = CommandOuterClass$Command.defaultInstance.toByteArray();
    private final List<CommandContext2> contexts = new ArrayList<>();
    /**
     * The observable the proxy hands back. EmptyObservable is expected to resolve with OK. Tests
     * change it between calls, so each call sees the value set before it.
     */
    private bvjr outcome = EmptyObservable.INSTANCE;

    /**
     * Every getter returns null, because contexts are only compared by identity.
     */
    private static CommandContext2 context() {
        return new CommandContext2() {
            @Override public ConversionBuilder getConversionBuilder() { return null; }
            @Override public ImmutableMap getEventData() { return null; }
            @Override public CommandContext3 getStreamContext() { return null; }
            @Override public CommandContext3 streamContext() { return null; }
        };
    }

    /** Only resolveCommand is expected; any other call fails the test. */
    private final ActionHandler2 handler = (ActionHandler2) Proxy.newProxyInstance(ActionHandler2.class.getClassLoader(),
            new Class<?>[] {ActionHandler2.class}, (p, m, a) -> {
                // Object methods such as equals or toString also go through this proxy and fail,
                // so the bridge may call nothing on the handler but resolveCommand.
                if (!m.getName().equals("resolveCommand")) throw new AssertionError(m.getName());
                // The second argument is the context, and its place in this list tells which call
                // used it.
                contexts.add((CommandContext2) a[1]);
                return outcome;
            });

    @Test
    public void theOutcomeAndTheContextFollowTheCall() {
        CommandContext2 own = context();
        CommandContext2 carried = context();
        CommandResolverBridge bridge = new CommandResolverBridge(handler, own, Optional.of(false));

        assertSame(Status.OK, bridge.resolve(COMMAND));
        // This is set after the first call, so resolve sees the empty outcome and returns OK,
        // while resolveWithData sees the error.
        outcome = new bvor(new IllegalStateException("no network"));
        Status failed = bridge.resolveWithData(COMMAND, new CommandEventData(carried));
        // Null data is refused as INVALID_ARGUMENT without a handler call, which is why only two
        // contexts are recorded.
        assertEquals(Status.Code.INVALID_ARGUMENT, bridge.resolveWithData(COMMAND, null).getCode());

        assertEquals(Status.Code.ABORTED, failed.getCode());
        assertEquals("no network", failed.getDescription());
        assertEquals(2, contexts.size());
        assertSame(own, contexts.get(0));
        assertSame(carried, contexts.get(1));
    }

    @Test
    public void unparseableBytesThrowAndAMissingResolverAborts() {
        try {
            // This byte does not parse, and the exception comes before the handler is reached, so
            // no context is recorded.
            new CommandResolverBridge(handler, context(), Optional.of(false)).resolve(new byte[] {(byte) 0xFF});
            fail();
        } catch (CacheIntegrityException expected) {
            assertTrue(contexts.isEmpty());
        }
        Status status = new CommandResolverBridge(null, context(), Optional.of(true)).resolve(COMMAND);

        assertEquals(Status.Code.ABORTED, status.getCode());
        assertEquals("CommandResolver is null.", status.getDescription());
    }

    /**
     * Captured when JUnit creates the instance, before any test body replaces the handler.
     */
    private final Thread.UncaughtExceptionHandler savedHandler = Thread.currentThread().getUncaughtExceptionHandler();

    @After
    public void restoreUncaughtHandler() {
        // Without this, later tests on the same thread would report uncaught errors into a
        // finished test's list.
        Thread.currentThread().setUncaughtExceptionHandler(savedHandler);
    }

    /** Records "resolve" or "reject:CODE:description". */
    private static JSPromiseResolver promise(List<String> log) {
        return new JSPromiseResolver() {
            @Override public void resolve() { log.add("resolve"); }
            @Override public void reject(Status status) { log.add("reject:" + status.getCode() + ":" + status.getDescription()); }
        };
    }

    @Test
    public void aWeaklyHeldResolverStillGetsTheCommandWhileItLives() {
        CommandContext2 own = context();
        // The flag is true here, but the handler stays reachable through the test's field, so the
        // call must still reach it with the bridge's own context.
        CommandResolverBridge bridge = new CommandResolverBridge(handler, own, Optional.of(true));

        assertSame(Status.OK, bridge.resolve(COMMAND));
        assertEquals(1, contexts.size());
        assertSame(own, contexts.get(0));
    }

    @Test
    public void asyncCallsReturnOkAndSettleThePromiseWithTheOutcome() {
        CommandContext2 own = context();
        CommandContext2 carried = context();
        CommandResolverBridge bridge = new CommandResolverBridge(handler, own, Optional.of(false));
        List<String> log = new ArrayList<>();

        assertSame(Status.OK, bridge.resolveAsync(COMMAND, promise(log)));
        // An async failure rejects with UNKNOWN rather than ABORTED, while the call itself still
        // returns OK.
        outcome = new bvor(new IllegalStateException("no network"));
        assertSame(Status.OK, bridge.resolveAsyncWithData(COMMAND, new CommandEventData(carried), promise(log)));

        // Both promises write to one log, so its order shows that the first call resolved and the
        // second rejected.
        assertEquals(java.util.Arrays.asList("resolve", "reject:UNKNOWN:no network"), log);
        assertEquals(2, contexts.size());
        assertSame(own, contexts.get(0));
        assertSame(carried, contexts.get(1));
    }

    @Test
    public void asyncCallsWithoutAPromiseOrWithOtherDataAreRefusedBeforeAnythingRuns() {
        CommandResolverBridge bridge = new CommandResolverBridge(handler, context(), Optional.of(false));
        List<String> log = new ArrayList<>();
        JSCommandData other = new JSCommandData() {};

        Status noPromise = bridge.resolveAsync(COMMAND, null);
        Status noPromiseWithData = bridge.resolveAsyncWithData(COMMAND, new CommandEventData(context()), null);
        // Unparseable bytes come back as INVALID_ARGUMENT here instead of throwing, so the
        // event-data check runs before parsing.
        Status otherData = bridge.resolveAsyncWithData(new byte[] {(byte) 0xFF}, other, promise(log));

        assertEquals(Status.Code.INVALID_ARGUMENT, noPromise.getCode());
        assertEquals("Failed to resolve command: resolver is null.", noPromise.getDescription());
        assertEquals(Status.Code.INVALID_ARGUMENT, noPromiseWithData.getCode());
        assertEquals("Failed to resolve command: resolver is null.", noPromiseWithData.getDescription());
        assertEquals(Status.Code.INVALID_ARGUMENT, otherData.getCode());
        assertEquals("Failed to resolve command: invalid event data supplied.", otherData.getDescription());
        assertTrue(contexts.isEmpty());
        assertTrue(log.isEmpty());
    }

    @Test
    public void aFailureWhileSubscribingIsReportedAndRethrownAsTheCauseOfANullPointerException() {
        List<Throwable> reported = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> reported.add(e));
        IllegalStateException failure = new IllegalStateException("subscribe failed");
        // Throwing from b makes the failure happen inside the bridge's call, after the handler has
        // returned this outcome.
        outcome = new bvjr() {
            @Override public void b(Object observer) { throw failure; }
        };
        CommandResolverBridge bridge = new CommandResolverBridge(handler, context(), Optional.of(false));

        try {
            bridge.resolve(COMMAND);
            fail();
        } catch (NullPointerException e) {
            // A failure other than a NullPointerException is wrapped as this exception's cause,
            // and the original also goes once to the thread's uncaught handler.
            assertSame(failure, e.getCause());
        }
        assertEquals(1, reported.size());
        assertSame(failure, reported.get(0));

        // A NullPointerException passes as it is, unreported.
        NullPointerException npe = new NullPointerException("bare");
        outcome = new bvjr() {
            @Override public void b(Object observer) { throw npe; }
        };
        try {
            bridge.resolve(COMMAND);
            fail();
        } catch (NullPointerException e) {
            assertSame(npe, e);
        }
        // The count is still one, because the bare NullPointerException was not reported.
        assertEquals(1, reported.size());
    }
}
