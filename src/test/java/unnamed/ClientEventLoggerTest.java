/*
 * ClientEventLogger is built over a NetDataEventLogger stub and a ConfigSource wrapping a
 * ClientConfig whose nested network and logging sections are set by hand. The tests then count
 * what reaches the stub. Only the one-argument logClientEvent records into sent, and the other
 * overloads return false without recording. The enabled field is read directly to see whether the
 * logger has switched itself off.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Network client-event logging (entity store and streamz events): the logger logs only when the
 * network config enables it, at most maxEvents events (0 means no limit), and the first event over
 * the limit switches it off for good; without a config source nothing is logged.
 */
public class ClientEventLoggerTest {
    private final List<ClientLogEvent> sent = new ArrayList<>();
    private final NetDataEventLogger net = new NetDataEventLogger() {
        @Override public boolean logClientEvent(ClientLogEvent e) { return sent.add(e); }
        @Override public boolean logClientEventBlocking(ClientLogEvent e, Identity i, long n, IdentityKey k) { return false; }
        @Override public boolean logClientEvent(ClientLogEvent e, long n) { return false; }
        @Override public boolean logClientEvent(ClientLogEvent e, Identity i) { return false; }
    };

    /**
     * Builds default instances of the config, network and logging messages and sets enabled and
     * maxEvents on the logging section in place; the source returns that same config object on
     * every call.
     */
    private static ConfigSource source(boolean enabled, int maxEvents) {
        ClientConfig config = (ClientConfig) new ClientConfigBuilder().build();
        config.networkConfig = (NetConfig) NetConfig.DEFAULT_INSTANCE.newBuilderForType().build();
        config.networkConfig.logging = (LoggingConfig) LoggingConfig.DEFAULT_INSTANCE.newBuilderForType().build();
        config.networkConfig.logging.enabled = enabled;
        config.networkConfig.logging.maxEvents = maxEvents;
        return new ConfigSource() {
            @Override public ClientConfig getConfig() { return config; }
        };
    }

    @Test
    public void logsUpToTheLimitThenStopsForGood() {
        ClientEventData data = ClientEventData.DEFAULT_INSTANCE;
        ClientEventLogger logger = new ClientEventLogger(source(true, 2), net);
        // With a limit of 2 the first two events are sent and the logger is still enabled.
        logger.logEvent(data);
        logger.logEvent(data);
        assertTrue(logger.enabled);
        // The third event exceeds the limit and turns logging off, so neither it nor the fourth is
        // sent.
        logger.logEvent(data);
        logger.logEvent(data);
        assertFalse(logger.enabled);
        assertEquals(2, sent.size());
        // Each sent event carries the data object itself as its payload, under payload case 286.
        assertEquals(286, sent.get(0).payloadCase);
        assertSame(data, sent.get(0).payload);

        ClientEventLogger unlimited = new ClientEventLogger(source(true, 0), net);
        for (int i = 0; i < 5; i++) {
            unlimited.logEvent(data);
        }
        // maxEvents 0 removes the limit: all five are sent, taking the shared list from 2 to 7.
        assertEquals(7, sent.size());

        // A disabled config and a null source both send nothing, so the count stays at 7.
        new ClientEventLogger(source(false, 0), net).logEvent(data);
        new ClientEventLogger(null, net).logEvent(data);
        assertEquals(7, sent.size());
    }

    @Test
    public void aConfigWithoutANetworkOrLoggingSectionLeavesLoggingOff() {
        ClientConfig noNetwork = (ClientConfig) new ClientConfigBuilder().build();
        noNetwork.networkConfig = null;
        ClientConfig noLogging = (ClientConfig) new ClientConfigBuilder().build();
        noLogging.networkConfig = (NetConfig) NetConfig.DEFAULT_INSTANCE.newBuilderForType().build();
        noLogging.networkConfig.logging = null;
        // One config has no network section and the other has no logging section; in both the
        // logger starts disabled and logEvent sends nothing.
        for (ClientConfig config : new ClientConfig[] {noNetwork, noLogging}) {
            ClientEventLogger logger = new ClientEventLogger(new ConfigSource() {
                @Override public ClientConfig getConfig() { return config; }
            }, net);
            assertFalse(logger.enabled);
            logger.logEvent(ClientEventData.DEFAULT_INSTANCE);
        }
        assertTrue(sent.isEmpty());
    }
}
