package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protos.youtube.api.innertube.AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * J95, AssistantSignalCommandHandler: the actions of an assistant signal endpoint go to the
 * assistant signal handler with the endpoint's tag; a command without the endpoint, or an endpoint
 * without actions, is dropped before the handler is asked for. The handler (missing from the tree)
 * is a plain recording fake.
 */
public class AssistantSignalCommandHandlerTest {
    private static final String TAG_KEY = "com.google.android.libraries.youtube.innertube.endpoint.tag";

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
        handler.handleWith(command(new byte[0]), Collections.singletonMap(TAG_KEY, "tag"));

        provider.delegate = () -> (AssistantSignalHandler) (actions, tag) -> calls.add(new Object[] {actions, tag});
        Object tag = new Object();
        // Field 1 (the repeated action commands, per the endpoint's message info) holding one empty Command.
        handler.handleWith(command(new byte[] {0x0A, 0x00}), Collections.singletonMap(TAG_KEY, tag));

        assertEquals(1, calls.size());
        assertEquals(Collections.singletonList(Command.defaultInstance), calls.get(0)[0]);
        assertSame(tag, calls.get(0)[1]);
    }
}
