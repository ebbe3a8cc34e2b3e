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
import org.junit.Test;

/**
 * A command from script is parsed and resolved: its outcome becomes the status (OK, or ABORTED with
 * the error's text), event data supplies the context, other data is refused before anything runs,
 * unparseable bytes throw, and a missing resolver aborts.
 */
public class CommandResolverBridgeTest {
    private static final byte[] COMMAND = CommandOuterClass$Command.defaultInstance.toByteArray();
    private final List<CommandContext2> contexts = new ArrayList<>();
    private bvjr outcome = EmptyObservable.INSTANCE;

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
                if (!m.getName().equals("resolveCommand")) throw new AssertionError(m.getName());
                contexts.add((CommandContext2) a[1]);
                return outcome;
            });

    @Test
    public void theOutcomeAndTheContextFollowTheCall() {
        CommandContext2 own = context();
        CommandContext2 carried = context();
        CommandResolverBridge bridge = new CommandResolverBridge(handler, own, Optional.of(false));

        assertSame(Status.OK, bridge.resolve(COMMAND));
        outcome = new bvor(new IllegalStateException("no network"));
        Status failed = bridge.resolveWithData(COMMAND, new CommandEventData(carried));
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
            new CommandResolverBridge(handler, context(), Optional.of(false)).resolve(new byte[] {(byte) 0xFF});
            fail();
        } catch (CacheIntegrityException expected) {
            assertTrue(contexts.isEmpty());
        }
        Status status = new CommandResolverBridge(null, context(), Optional.of(true)).resolve(COMMAND);

        assertEquals(Status.Code.ABORTED, status.getCode());
        assertEquals("CommandResolver is null.", status.getDescription());
    }
}
