/*
 * Creates a new PingFlushTask on each get(), bound to the ReliableHttpPingService the injected
 * provider returns at that moment.
 */
package unnamed;

import com.google.android.libraries.youtube.net.ping.ReliableHttpPingService;

public final class PingFlushTaskProvider implements Provider2 {
    private final InjectProvider flusherProvider;

    public PingFlushTaskProvider(InjectProvider flusherProvider) {
        this.flusherProvider = flusherProvider;
    }

    @Override
    public final Object get() {
        ReliableHttpPingService flusher = (ReliableHttpPingService) this.flusherProvider.get();
        return new PingFlushTask(flusher);
    }
}
