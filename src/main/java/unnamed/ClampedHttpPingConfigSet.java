/*
 * Wraps an HttpPingConfigSet and forwards each getter to it, except that maxAgeHours and
 * maxRetryWindowMinutes are raised to a floor of three days when the wrapped value is lower.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.HttpPingConfigSet;

import java.util.List;

/**
 * Config which wraps a HttpPingConfigSet, clamping the maxRetryWindowMinutes and maxAgeHours values.
 */
public final class ClampedHttpPingConfigSet implements HttpPingConfigSet {
    final HttpPingConfigSet delegate;

    public ClampedHttpPingConfigSet(HttpPingConfigSet httpPingConfigSet) {
        this.delegate = httpPingConfigSet;
    }

    @Override
    public final boolean getEnableDelayedPings() {
        return this.delegate.getEnableDelayedPings();
    }

    @Override
    public final int getMaxAgeHours() {
        int maxAgeHours = this.delegate.getMaxAgeHours();
        // This is a lower bound only: 24 becomes 72, while 100 passes through unchanged.
        return maxAgeHours < 72 ? 72 : maxAgeHours;
    }

    @Override
    public final int getMaxRetryWindowMinutes() {
        int maxRetryWindowMinutes = this.delegate.getMaxRetryWindowMinutes();
        // 4320 minutes is 72 hours, the same floor as getMaxAgeHours, so 60 becomes 4320 and 5000
        // stays 5000.
        return maxRetryWindowMinutes < 4320 ? 4320 : maxRetryWindowMinutes;
    }

    @Override
    public final List getRetryTimeSequenceSeconds() {
        return this.delegate.getRetryTimeSequenceSeconds();
    }
}
