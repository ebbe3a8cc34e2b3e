/*
 * Factory that holds the dependencies shared by every PlaybackTrackingUrlPingClient and builds a
 * new client on each call to create, giving each client its own pending queues and cpn.
 * PlaybackTrackingUrlPingClientProvider constructs it with the suppliers and UrlFilter that the
 * client later casts back to concrete types.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class PlaybackTrackingUrlPingClientFactory {
    private final Supplier adsSupplier;
    private final Supplier disabledSupplier;
    private final Executor executor;
    private final EventLogger logger;
    private final ConfigHolder configHolder;
    private final FlagSet flags;
    private final UrlRewriter urlRewriter;
    private final HttpPingSender pingSender;
    private final NetworkMonitor networkMonitor;
    private final DeviceClassification deviceClass;
    private final Supplier sessionSupplier;

    public PlaybackTrackingUrlPingClientFactory(HttpPingSender pingSender,
            NetworkMonitor networkMonitor, DeviceClassification deviceClassification,
            Supplier adsSupplier, Executor executor,
            UrlRewriter urlRewriter, EventLogger logger,
            ConfigHolder configHolder, Supplier disabledSupplier, Supplier sessionSupplier, FlagSet flags) {
        // Only pingSender, networkMonitor, deviceClassification and executor are null-checked
        // here; a null flags is caught later by the client constructor.
        pingSender.getClass();
        this.pingSender = pingSender;
        networkMonitor.getClass();
        this.networkMonitor = networkMonitor;
        deviceClassification.getClass();
        this.deviceClass = deviceClassification;
        this.adsSupplier = adsSupplier;
        executor.getClass();
        this.executor = executor;
        this.urlRewriter = urlRewriter;
        this.logger = logger;
        this.configHolder = configHolder;
        this.disabledSupplier = disabledSupplier;
        this.sessionSupplier = sessionSupplier;
        this.flags = flags;
    }

    /**
     * list holds tracking URLs and list2 logging payloads; a null list becomes an empty ArrayList
     * because the client copies both into PriorityQueues, which reject a null collection.
     */
    public final PlaybackTrackingUrlPingClient create(List list, List list2, String cpn) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list2 == null) {
            list2 = new ArrayList<>();
        }
        return new PlaybackTrackingUrlPingClient(
                pingSender, networkMonitor, deviceClass, adsSupplier, list, list2,
                cpn, executor, urlRewriter, logger, configHolder, disabledSupplier, sessionSupplier, flags);
    }
}
