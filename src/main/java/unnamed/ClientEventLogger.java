/*
 * Wraps each ClientEventData in a ClientLogEvent and passes it to a NetDataEventLogger, gated by
 * an enabled switch and an event cap. Both come once, in the constructor, from the logging section
 * of the network config. With no config source the logger starts disabled with a cap of zero, and
 * null sections fall back to their DEFAULT_INSTANCE. Once a call finds it disabled or over the
 * cap, enabled is set to false, and no code in this class sets it back to true.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

/**
 * Logs client events while enabled, up to an optional maximum count.
 */
public final class ClientEventLogger {
    private final NetDataEventLogger logger;
    private final int maxEvents;
    private int loggedCount;
    /**
     * Public and volatile so other threads see a change made to it; logEvent itself switches it
     * off once the limit is reached.
     */
    public volatile boolean enabled;

    public ClientEventLogger(ConfigSource experimentSource, NetDataEventLogger logger) {
        boolean enabled = false;
        this.logger = logger;
        if (experimentSource != null) {
            NetConfig networkConfig = experimentSource.getConfig().networkConfig;
            if (networkConfig == null) {
                networkConfig = NetConfig.DEFAULT_INSTANCE;
            }

            LoggingConfig logging = networkConfig.logging;
            if (logging == null) {
                logging = LoggingConfig.DEFAULT_INSTANCE;
            }

            enabled = logging.enabled;
        }

        this.enabled = enabled;

        int maxEvents = 0;
        if (experimentSource != null) {
            NetConfig networkConfig = experimentSource.getConfig().networkConfig;
            if (networkConfig == null) {
                networkConfig = NetConfig.DEFAULT_INSTANCE;
            }

            LoggingConfig logging = networkConfig.logging;
            if (logging == null) {
                logging = LoggingConfig.DEFAULT_INSTANCE;
            }

            maxEvents = logging.maxEvents;
        }

        this.maxEvents = maxEvents;
        this.loggedCount = 0;
    }

    public final void logEvent(ClientEventData clientEventData) {
        boolean enabled = this.enabled;

        if (enabled) {
            int maxEvents = this.maxEvents;

            // Zero means unlimited. Example: with maxEvents 3, calls one to three log at counts 0,
            // 1 and 2, and the fourth sees 3 < 3 fail and disables the logger.
            boolean underLimit = maxEvents == 0
                    || this.loggedCount < maxEvents;

            if (underLimit) {
                NetDataEventLogger logger = this.logger;

                ClientLogEventBuilder builder = (ClientLogEventBuilder) ClientLogEvent.DEFAULT_INSTANCE.createBuilder();

                // copyOnWrite makes builder.instance a private mutable copy before its fields are
                // assigned directly below.
                builder.copyOnWrite();

                ClientLogEvent eventInstance = (ClientLogEvent) builder.instance;

                // Null-checks the payload before it is stored in the event.
                clientEventData.getClass();
                eventInstance.payload = clientEventData;
                eventInstance.payloadCase = 286;

                ClientLogEvent builtEvent = (ClientLogEvent) builder.build();

                logger.logClientEvent(builtEvent);

                this.loggedCount++;
                return;
            }
        }

        // Reached when disabled or over the cap; from here on, every later call takes this path
        // straight away.
        this.enabled = false;
    }
}
