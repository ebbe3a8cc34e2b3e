/*
 * Supplies the ping service's delayed-event settings. Max age and batch size are read from the
 * owning HttpPingService's config on every call, so config changes show up at once; the retry
 * count, retry window and post-expiry cleanup answer are fixed.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.config.NetDelayedEventConfigSet;

public final class PingConfigSet implements NetDelayedEventConfigSet {

    final HttpPingService owner;

    public PingConfigSet(HttpPingService service) {
        owner = service;
    }

    @Override
    public int getMaxAgeHours() {
        HttpPingConfig config = owner.config;
        return config.getMaxAgeHours();
    }

    @Override
    public int getMaxNumberOfRetries() {
        // Retry count for ping requests
        return 5;
    }

    @Override
    public int getMaxRetryWindowMinutes() {
        // Retry window: 7200 minutes (5 days)
        return 7200;
    }

    @Override
    public int getBatchSize() {
        HttpPingConfig config = owner.config;
        return config.getBatchSize();
    }

    @Override
    public boolean supportsPostExpiredCleanUp() {
        // Ping service does not support post-expired cleanup
        return false;
    }
}
