/*
 * Drives one handler built by the factory through both of its paths, with recording lambdas
 * capturing what reaches the renderer store, the secondary-action handler and the fallback
 * resolver. Commands are built from raw protobuf bytes for the extension message, so each test
 * picks which fields are present. The fallback provider starts without a delegate, so the first
 * test checks the failure without one before it installs the recording resolver.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Tile actions (J18): a display-only command hands its renderer to the store, directly or only once
 * its secondary action reports result 2; any other request dispatches the primary action with the
 * same args; a command without the extension is refused.
 */
public class RendererCommandHandlerTest {
    /**
     * JUnit builds a fresh test object for each test method, so each test starts with these three
     * lists empty.
     */
    final List<Object> stored = new ArrayList<>();
    final List<ResultCallback4> secondary = new ArrayList<>();
    final List<Object[]> dispatched = new ArrayList<>();

    /**
     * Parses the bytes as the extension message and attaches it to an otherwise empty command; an
     * empty array yields a message with no fields set.
     */
    static Command command(byte[] protoBytes) throws Exception {
        Object proto = OfflineVideoProto.DEFAULT_INSTANCE.getParserForType().parseFrom(protoBytes);
        return (Command) new CommandBuilder().setExtension(OfflineVideoProto.extension, proto).build();
    }

    @Test
    public void displayOnlyStoresTheRendererAndOtherRequestsDispatchThePrimaryAction() throws Exception {
        DelegatingProvider fallback = new DelegatingProvider();
        RendererCommandHandler handler = new RendererCommandHandlerFactory(
                () -> (ExtensionHandler) (action, callback) -> secondary.add(callback), () -> (NotificationRendererHandler) stored::add)
                .create(fallback);
        Map<String, Object> displayOnly = new HashMap<>();
        displayOnly.put(EndpointResolverArgs.DISPLAY_ONLY_KEY, true);
        displayOnly.put(EndpointResolverArgs.RENDERER_KEY, PushPayload.DEFAULT_INSTANCE);

        // With field 3 absent, the renderer goes to the store at once.
        handler.handleWith(command(new byte[0]), displayOnly);
        assertEquals(1, stored.size());
        // Field 3, the secondary action, is present.
        handler.handleWith(command(new byte[] {0x1A, 0x00}), displayOnly);
        assertEquals(1, secondary.size());
        // Result 1 leaves the store untouched; only result 2 releases the renderer.
        secondary.get(0).onResult(1);
        assertEquals(1, stored.size());
        secondary.get(0).onResult(2);
        assertEquals(2, stored.size());
        assertSame(PushPayload.DEFAULT_INSTANCE, stored.get(1));

        Map<String, Object> args = new HashMap<>();
        // Without the display-only key the request goes to the fallback, which has no delegate
        // yet, so it throws.
        assertThrows(IllegalStateException.class, () -> handler.handleWith(command(new byte[0]), args));
        // The proxy records the argument array of every call made on the resolver.
        fallback.delegate = () -> Proxy.newProxyInstance(CommandResolver.class.getClassLoader(), new Class<?>[] {CommandResolver.class},
                (p, m, a) -> dispatched.add(a));
        // Field 2, the primary action: a command of its own.
        byte[] primary = command(new byte[0]).toByteArray();
        // Layout is tag 0x12, one length byte, the inner command, then tag 0x1A with the final
        // zero byte as its empty length; a single length byte only encodes lengths below 128.
        byte[] proto = new byte[primary.length + 4];
        proto[0] = 0x12;
        proto[1] = (byte) primary.length;
        System.arraycopy(primary, 0, proto, 2, primary.length);
        proto[primary.length + 2] = 0x1A;
        handler.handleWith(command(proto), args);
        assertEquals(1, dispatched.size());
        // The dispatched command is parsed from bytes, so it is compared by its encoding rather
        // than by identity.
        assertArrayEquals(primary, ((Command) dispatched.get(0)[0]).toByteArray());
        // The args map itself is passed on, not a copy.
        assertSame(args, dispatched.get(0)[1]);
        // A command lacking the extension is refused even when display-only is set.
        assertThrows(IllegalArgumentException.class, () -> handler.handleWith(Command.defaultInstance, displayOnly));
    }

    @Test
    public void aRequestWithoutAPrimaryActionDispatchesTheDefaultCommand() throws Exception {
        DelegatingProvider fallback = new DelegatingProvider();
        fallback.delegate = () -> Proxy.newProxyInstance(CommandResolver.class.getClassLoader(), new Class<?>[] {CommandResolver.class},
                (p, m, a) -> dispatched.add(a));
        RendererCommandHandler handler = new RendererCommandHandlerFactory(
                () -> (ExtensionHandler) (action, callback) -> secondary.add(callback), () -> (NotificationRendererHandler) stored::add)
                .create(fallback);

        // Null args carry no display-only flag, so the fallback runs; with field 2 absent it
        // receives the default command.
        handler.handleWith(command(new byte[0]), null);

        assertEquals(1, dispatched.size());
        assertSame(Command.defaultInstance, dispatched.get(0)[0]);
        assertEquals(null, dispatched.get(0)[1]);
        assertEquals(0, stored.size());
    }
}
