package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protos.youtube.api.innertube.AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * J95, AssistantSignalCommandHandler: the actions of an assistant signal endpoint go to the
 * assistant signal handler with the endpoint's tag; a command without the endpoint, or an endpoint
 * without actions, is dropped before the handler is asked for. The handler (missing from the tree)
 * is a plain recording fake.
 */
public class AssistantSignalCommandHandlerTest {
    private static Command command(byte[] endpointBytes) throws Exception {
        Object endpoint = AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint.DEFAULT_INSTANCE
                .getParserForType().parseFrom(endpointBytes);
        return (Command) new CommandBuilder().setExtension(
                AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint.assistantSignalServiceEndpoint, endpoint).build();
    }

    @Test
    public void actionsReachTheHandlerWithTheTagAndEmptyCommandsAreDropped() throws Exception {
        List<Object[]> calls = new ArrayList<>();
        DelegatingProvider provider = new DelegatingProvider();
        AssistantSignalCommandHandler handler = new AssistantSignalCommandHandler(provider);

        // Dropped before the provider is read, so its unset delegate does not throw.
        handler.handleWith((Command) new CommandBuilder().build(), null);
        handler.handleWith(command(new byte[0]), null);

        provider.delegate = () -> (AssistantSignalHandler) (actions, tag) -> calls.add(new Object[] {actions, tag});
        Object tag = new Object();
        // The tag travels as a dispatcher's tagged dispatch puts it into the handler's map.
        DelegatingCommandHandler router = new DelegatingCommandHandler();
        router.delegate = (CommandHandlerDispatcher) Proxy.newProxyInstance(CommandHandlerDispatcher.class.getClassLoader(),
                new Class<?>[] {CommandHandlerDispatcher.class}, (p, m, a) -> {
                    handler.handleWith((Command) a[0], (Map) a[1]);
                    return null;
                });
        // Field 1 (the repeated action commands, per the endpoint's message info) holding one empty Command.
        router.dispatchAllTagged(Collections.singletonList(command(new byte[] {0x0A, 0x00})), tag);

        assertEquals(1, calls.size());
        assertEquals(Collections.singletonList(Command.defaultInstance), calls.get(0)[0]);
        assertSame(tag, calls.get(0)[1]);
    }
}
