/*
 * Computes retry delays that grow geometrically from an initial delay, are capped at a maximum and
 * are spread by random jitter. The constructor throws IllegalArgumentException for any config that
 * fails isValid, and the static block builds DEFAULT_CONFIG, which passes those checks. A
 * calculator keeps no per-attempt state, so callers pass the attempt count on each call.
 */
package com.google.android.libraries.youtube.net.retries;

import java.security.SecureRandom;

import unnamed.ExponentialBackoffConfig;
import unnamed.ExponentialBackoffConfigBuilder;

final class ExponentialBackoffCalculator {
    private final ExponentialBackoffConfig config;
    private final SecureRandom random;

    static final ExponentialBackoffConfig DEFAULT_CONFIG;
    private static boolean isValid(ExponentialBackoffConfig config) {
        return config.initialDelayMs > 0 &&
                config.maxDelayMs >= config.initialDelayMs &&
                config.multiplier >= 1.0f &&
                config.jitter >= 0.0f &&
                config.jitter < 1.0f;
    }
    public int getNextDelayMs(int attemptCount) {
        // Attempts 0 and 1 both use the initial delay; with the defaults, attempt 3 gives 1000 ×
        // 2² = 4000 ms before the cap.
        double delay = config.initialDelayMs * Math.pow(config.multiplier,
                Math.max(0, attemptCount - 1));
        delay = Math.min(config.maxDelayMs, delay);
        // nextFloat() lies in [0, 1), so the coefficient lies in [-jitter/2, jitter/2); doubled
        // below, it shifts the delay by up to ±jitter of itself.
        float jitterCoefficient = config.jitter * (random.nextFloat() + -0.5f);
        // With jitter 0.1, a draw of 0.75 and 4000 ms, the shift is round(2 × 0.025 × 4000) = 200,
        // giving 4200 ms.
        delay = delay + Math.round(2 * jitterCoefficient * delay);
        // Positive jitter can push a capped 30000 ms up to 33000, so capping again keeps it at
        // 30000; at the cap, jitter can only lower the delay.
        delay = Math.min(config.maxDelayMs, (int) delay);
        return (int) delay;
    }

    public ExponentialBackoffCalculator(SecureRandom random, ExponentialBackoffConfig config) {
        this.random = random;
        this.config = config;
        if (!isValid(config)) {
            throw new IllegalArgumentException("Illegal exponential backoff config");
        }
    }
    static {
        // Defaults are a 1000 ms start, 30000 ms cap, multiplier 2 and jitter 0.1. Each setter also
        // sets the field's presence bit.
        ExponentialBackoffConfigBuilder builder =
                (ExponentialBackoffConfigBuilder) ExponentialBackoffConfig.defaultInstance.createBuilder();
        builder.copyOnWrite();
        ((ExponentialBackoffConfig) builder.instance).bitField0_ |= 1;
        ((ExponentialBackoffConfig) builder.instance).initialDelayMs = 1000;
        builder.copyOnWrite();
        ((ExponentialBackoffConfig) builder.instance).bitField0_ |= 4;
        ((ExponentialBackoffConfig) builder.instance).maxDelayMs = 30000;
        builder.copyOnWrite();
        ((ExponentialBackoffConfig) builder.instance).bitField0_ |= 2;
        ((ExponentialBackoffConfig) builder.instance).multiplier = 2.0f;
        builder.copyOnWrite();
        ((ExponentialBackoffConfig) builder.instance).bitField0_ |= 8;
        ((ExponentialBackoffConfig) builder.instance).jitter = 0.1f;
        DEFAULT_CONFIG = (ExponentialBackoffConfig) builder.build();
    }
}
