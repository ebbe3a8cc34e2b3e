/*
 * Logs net event details through the injected data event logger. logNetEvent builds the details
 * from three 1-based codes, wraps them in a client log event and sends it on the calling thread.
 * ClientEventLogRunnable reaches the same logger through its owner field.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

import java.util.concurrent.Executor;

public final class NetEventLogger {
    public final NetDataEventLogger logger;
    public final IdentityProvider identityProvider;
    public final AccountsConfig config;
    public final Executor executor;

    public NetEventLogger(NetDataEventLogger dataEventLogger, IdentityProvider identityProvider, AccountsConfig config, Executor executor) {
        this.logger = dataEventLogger;
        this.identityProvider = identityProvider;
        this.config = config;
        this.executor = executor;
    }

    /**
     * Each argument is stored minus one, so callers pass 1-based codes: logNetEvent(2, 1, 3)
     * records kind 1, detail 0 and source 2, and passing 0 yields -1.
     */
    public final void logNetEvent(int kind, int detail, int source) {
        NetEventDetailsBuilder detailsBuilder = (NetEventDetailsBuilder) NetEventDetails.DEFAULT_INSTANCE.createBuilder();
        detailsBuilder.copyOnWrite();
        NetEventDetails details = (NetEventDetails) detailsBuilder.instance;
        details.kind = kind - 1;
        // Presence bits 1, 2 and 4 mark the three fields as set, in the same order as the writes.
        details.presence |= 1;
        detailsBuilder.copyOnWrite();
        NetEventDetails details2 = (NetEventDetails) detailsBuilder.instance;
        details2.detail = detail - 1;
        details2.presence |= 2;
        detailsBuilder.copyOnWrite();
        NetEventDetails details3 = (NetEventDetails) detailsBuilder.instance;
        details3.source = source - 1;
        details3.presence |= 4;
        NetEventDetails eventDetails = (NetEventDetails) detailsBuilder.build();
        ClientLogEventBuilder clientBuilder = (ClientLogEventBuilder) ClientLogEvent.DEFAULT_INSTANCE.createBuilder();
        // Throws NullPointerException if the built details are null.
        // This sends payload case 389, where ClientEventLogRunnable sends 388.
        clientBuilder.setNetEventDetails(eventDetails);

        ClientLogEvent clientEvent = (ClientLogEvent) clientBuilder.build();
        this.logger.logClientEvent(clientEvent);
    }
}
