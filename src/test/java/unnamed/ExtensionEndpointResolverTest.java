/*
 * Checks ExtensionEndpointResolver.handleWith. It reads the token extension from a Command and
 * routes one of the token's two command lists, with the caller's argument map, through
 * CommandHandlerDispatcher.dispatchAllWith. The stub dispatcher records each list and map in
 * routed, so every routed call adds two entries. The expiry handler compares the condition's
 * timestamp with a TimeSource fixed at 5,000 ms.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Internal.ProtobufList;
import j$.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * A command with the token extension and no condition routes its first commands; with a condition,
 * the extension dispatcher hands it to the handler registered for the condition's type (the expiry
 * handler): a time still ahead routes the first commands, a passed one the second, and a condition
 * no handler is registered for routes none.
 */
public class ExtensionEndpointResolverTest {
    /**
     * Filled in pairs by dispatchAllWith, the list then the map; the other dispatch methods record
     * nothing.
     */
    private final List<Object> routed = new ArrayList<>();
    private final Map<String, String> args = Collections.singletonMap("k", "v");

    private final CommandHandlerDispatcher router = new CommandHandlerDispatcher() {
        @Override public void dispatch(Command command) {}
        @Override public void dispatchAll(List list) {}
        @Override public void dispatchWith(Command command, Map map) {}
        @Override public void dispatchAllTagged(List list, Object tag) {}
        @Override public void dispatchAllWith(List list, Map map) {
            routed.add(list);
            routed.add(map);
        }
    };

    /**
     * The dispatcher maps only TimestampMessage2 to a handler, so a condition carrying no such
     * extension finds none.
     */
    private final ExtensionEndpointResolver resolver = new ExtensionEndpointResolver(router,
            new ExtensionDispatcher(Collections.singletonMap(TimestampMessage2.class,
                    new ExpiryExtensionHandlerProvider(() -> new TimeSource() {
                        @Override public Instant now() {
                            // 5,000 ms equals 5,000,000 microseconds, the value the condition
                            // timestamps below are compared with.
                            return Instant.ofEpochMilli(5_000);
                        }
                    }))));

    private static CommandEntityContainer commands(int count) throws Exception {
        // Each Command entry takes two bytes, so count entries need count * 2 bytes; the second
        // byte of each pair stays 0.
        byte[] bytes = new byte[count * 2];
        for (int i = 0; i < count; i++) bytes[i * 2] = 10; // field 1, an empty Command
        return (CommandEntityContainer) CommandEntityContainer.defaultInstance.getParserForType().parseFrom(bytes);
    }

    private static StatusMessage3 expiresAtMicros(long micros) {
        TimestampMessage2 time = (TimestampMessage2) new TimestampMessageBuilder2().build();
        // Read as microseconds, 10_000_000 lies 5 s after the fixed now, and 5_000_000 equals it.
        time.c = micros;
        return (StatusMessage3) new StatusMessageBuilder2().setExtension(TimestampMessage2.timestampExtension, time).build();
    }

    private TokenMessage resolve(StatusMessage3 condition) throws Exception {
        TokenMessage token = (TokenMessage) new TokenMessageBuilder2().build();
        if (condition != null) {
            // c and d are set together only when a condition is given; the plain token leaves both
            // at their defaults.
            token.c = 1;
            token.d = condition;
        }
        // e holds one command and f two, so the routed list can be told apart by identity.
        token.e = commands(1);
        token.f = commands(2);
        resolver.handleWith((Command) new CommandBuilder().setExtension(TokenMessage.tokenExtension, token).build(), args);
        return token;
    }

    @Test
    public void theConditionPicksTheFirstOrSecondCommands() throws Exception {
        TokenMessage plain = resolve(null);
        TokenMessage ahead = resolve(expiresAtMicros(10_000_000L));
        // A timestamp equal to now counts as passed, so the second list is routed.
        TokenMessage passed = resolve(expiresAtMicros(5_000_000L));

        // Three resolves, each routing one list and one map, give six entries.
        assertEquals(6, routed.size());
        assertSame(plain.e.c, routed.get(0));
        assertSame(ahead.e.c, routed.get(2));
        assertSame(passed.f.c, routed.get(4));
        assertSame(args, routed.get(5));
    }

    @Test
    public void aConditionWithNoRegisteredHandlerRoutesNothing() throws Exception {
        // An empty status message has no timestamp extension, so no handler is found and nothing
        // is routed.
        resolve((StatusMessage3) new StatusMessageBuilder2().build());

        assertTrue(routed.isEmpty());
    }

    @Test
    public void aTokenWithoutFirstCommandsRoutesAnEmptyListWithTheArgs() throws Exception {
        TokenMessage token = (TokenMessage) new TokenMessageBuilder2().build();
        token.f = commands(2);
        resolver.handleWith((Command) new CommandBuilder().setExtension(TokenMessage.tokenExtension, token).build(), args);

        // Without a condition the first list is routed even though it was never set, as its
        // default empty list.
        assertEquals(2, routed.size());
        assertTrue(((List<?>) routed.get(0)).isEmpty());
        assertSame(args, routed.get(1));
    }

    @Test
    public void aCommandWithoutTheTokenExtensionIsRefused() {
        // Command.defaultInstance lacks the token extension; handleWith throws before dispatching
        // anything.
        assertThrows(IllegalArgumentException.class, () -> resolver.handleWith(Command.defaultInstance, args));
        assertTrue(routed.isEmpty());
    }
}
