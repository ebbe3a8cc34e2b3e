/*
 * These tests drive AvailabilityListener.onResult with raw status codes and record what reaches a
 * dispatcher proxy. Each token holds two freshly built containers whose command lists are distinct
 * objects, so identity checks tell the primary list, the secondary list and the shared default
 * list apart. The listener sees the proxy only through an ExtensionEndpointResolver, and every
 * call it makes on the proxy is appended to dispatched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.protobuf.Internal.ProtobufList;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * The answer to a token's availability check: available (2) dispatches the primary token's
 * commands, unavailable (3) the secondary token's, each with the listener's metadata; an unset
 * token dispatches the default (empty) list, and any other answer dispatches nothing.
 */
public class AvailabilityListenerTest {
    /**
     * Each entry holds the called method's name and its first two arguments. JUnit builds a new
     * instance per test, so every test starts with an empty list.
     */
    private final List<Object[]> dispatched = new ArrayList<>();
    private final Map<String, String> metadata = Map.of("k", "v");

    private AvailabilityListener listener(TokenMessage token) {
        // Every CommandHandlerDispatcher method is answered the same way: the call is recorded and
        // null is returned.
        CommandHandlerDispatcher dispatcher = (CommandHandlerDispatcher) Proxy.newProxyInstance(
                CommandHandlerDispatcher.class.getClassLoader(), new Class<?>[] {CommandHandlerDispatcher.class},
                (proxy, method, args) -> {
                    dispatched.add(new Object[] {method.getName(), args[0], args[1]});
                    return null;
                });
        // The listener reaches the recording proxy only through this resolver, so whatever it
        // dispatches appears in dispatched.
        return new AvailabilityListener(new ExtensionEndpointResolver(dispatcher, null), token, metadata);
    }

    private static CommandEntityContainer container() {
        // A built container rather than the default instance, which the assertion confirms, so
        // that replacing its list leaves the shared default untouched.
        CommandEntityContainer container =
                (CommandEntityContainer) CommandEntityContainer.defaultInstance.newBuilderForType().build();
        assertNotSame(CommandEntityContainer.defaultInstance, container);
        // The copy gives each container its own list object, distinct from the default's and from
        // the other container's, which is what lets assertSame identify the list that was sent.
        container.c = CommandEntityContainer.defaultInstance.c.mutableCopyWithCapacity(1);
        return container;
    }

    private static TokenMessage token() {
        TokenMessage token = (TokenMessage) TokenMessage.DEFAULT_INSTANCE.newBuilderForType().build();
        // e is the container dispatched on status 2, and f the one dispatched on status 3.
        token.e = container();
        token.f = container();
        return token;
    }

    private void assertDispatched(ProtobufList expected) {
        assertEquals(1, dispatched.size());
        assertEquals("dispatchAllWith", dispatched.get(0)[0]);
        // assertSame requires the listener to pass the token's own list object, not a copy.
        assertSame(expected, dispatched.get(0)[1]);
        assertSame(metadata, dispatched.get(0)[2]);
    }

    @Test
    public void availableDispatchesThePrimaryCommands() {
        TokenMessage token = token();
        listener(token).onResult(2);
        assertDispatched(token.e.c);
    }

    @Test
    public void unavailableDispatchesTheSecondaryCommands() {
        TokenMessage token = token();
        listener(token).onResult(3);
        assertDispatched(token.f.c);
    }

    @Test
    public void anUnsetTokenDispatchesTheDefaultList() {
        TokenMessage token = token();
        // With f unset, status 3 must fall back to the default instance's list, checked by
        // identity.
        token.f = null;
        listener(token).onResult(3);
        assertDispatched(CommandEntityContainer.defaultInstance.c);
    }

    @Test
    public void otherAnswersDispatchNothing() {
        AvailabilityListener listener = listener(token());
        // One listener receives all three answers. A total of zero calls afterwards shows that
        // none of 0, 1 or 4 dispatches anything.
        listener.onResult(0);
        listener.onResult(1);
        listener.onResult(4);
        assertEquals(0, dispatched.size());
    }
}
