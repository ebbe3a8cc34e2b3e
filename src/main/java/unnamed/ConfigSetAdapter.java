/*
 * Exposes a DelayedEventConfig builder as a NetDelayedEventConfigSet, reading batch size and
 * maximum age from the builder's current message on each call, so later builder edits show
 * through; retries are off and post-expiry cleanup is unsupported.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfigSet;

import java.util.concurrent.TimeUnit;

final class ConfigSetAdapter implements NetDelayedEventConfigSet {
    final DelayedEventConfigBuilder builder;

    public ConfigSetAdapter(DelayedEventConfigBuilder builder) {
        this.builder = builder;
    }

    @Override
    public int getBatchSize() {
        return ((DelayedEventConfig) builder.instance).batchSize;
    }

    @Override
    public int getMaxNumberOfRetries() {
        // No retries being used for the time being
        return 0;
    }

    @Override
    public int getMaxRetryWindowMinutes() {
        // 30 days gives 43,200 minutes.
        return (int) TimeUnit.DAYS.toMinutes(30);
    }

    @Override
    public boolean supportsPostExpiredCleanUp() {
        return false;
    }

    @Override
    public int getMaxAgeHours() {
        return ((DelayedEventConfig) builder.instance).maxAgeHours;
    }
}
