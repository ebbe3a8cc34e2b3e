/*
 * Checks ExponentialBackoffCalculator's delays with a random source pinned to one float, so the
 * jitter is known exactly. With the default config, the asserted numbers fit a 1000 ms start that
 * doubles per attempt after the first, a 30000 ms cap and a jitter share of one tenth. A draw of
 * 0.5 leaves the delay unchanged.
 */
package com.google.android.libraries.youtube.net.retries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.SecureRandom;

import org.junit.Test;

import unnamed.ExponentialBackoffConfig;
import unnamed.ExponentialBackoffConfigBuilder;

/** Retry delays from the default backoff config: growth, the cap, jitter, and refused configs. */
public class ExponentialBackoffCalculatorTest {
    /** A random source that always draws the given float, so the jitter is known. */
    private static SecureRandom drawing(final float value) {
        return new SecureRandom() {
            @Override
            public float nextFloat() {
                return value;
            }
        };
    }

    @Test
    public void delaysDoubleFromTheStartDelayUpToTheCap() {
        ExponentialBackoffCalculator calculator =
                new ExponentialBackoffCalculator(drawing(0.5f), ExponentialBackoffCalculator.DEFAULT_CONFIG);
        // Attempts 0 and 1 both give the start delay; attempt 3 is 1000 × 2 × 2 = 4000.
        assertEquals(1000, calculator.getNextDelayMs(0));
        assertEquals(1000, calculator.getNextDelayMs(1));
        assertEquals(4000, calculator.getNextDelayMs(3));
        // 1000 × 2^5 = 32000 exceeds the cap, so 30000.
        assertEquals(30000, calculator.getNextDelayMs(6));
    }

    @Test
    public void jitterMovesTheDelayByAtMostItsShareButNeverPastTheCap() {
        // A draw of 1.0 adds the full tenth, 4000 + 400; the draw of 0.0 below subtracts it.
        assertEquals(4400, new ExponentialBackoffCalculator(drawing(1.0f), ExponentialBackoffCalculator.DEFAULT_CONFIG)
                .getNextDelayMs(3));
        assertEquals(3600, new ExponentialBackoffCalculator(drawing(0.0f), ExponentialBackoffCalculator.DEFAULT_CONFIG)
                .getNextDelayMs(3));
        // Even the top draw cannot lift a capped delay above 30000.
        assertEquals(30000, new ExponentialBackoffCalculator(drawing(1.0f), ExponentialBackoffCalculator.DEFAULT_CONFIG)
                .getNextDelayMs(6));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aCapBelowTheStartDelayIsRefused() {
        ExponentialBackoffConfigBuilder builder =
                (ExponentialBackoffConfigBuilder) ExponentialBackoffConfig.defaultInstance.newBuilderForType();
        builder.setInitialDelayMs(1000);
        builder.setMaxDelayMs(500);
        builder.setMultiplier(2.0f);
        // A cap of 500 below a 1000 start is refused at construction; jitter is not set here.
        new ExponentialBackoffCalculator(drawing(0.5f), (ExponentialBackoffConfig) builder.build());
    }

    @Test
    public void aConfigNeedsAPositiveStartAMultiplierOfAtLeastOneAndJitterBelowOne() {
        // initial, max, multiplier, jitter: the boundary values are accepted
        new ExponentialBackoffCalculator(drawing(0.5f), config(1, 1, 1.0f, 0.0f));
        new ExponentialBackoffCalculator(drawing(0.5f), config(1, 1, 1.0f, 0.99f));
        // Each config breaks one rule: a zero start, a multiplier under 1, a negative jitter, a
        // jitter of exactly 1.
        ExponentialBackoffConfig[] refused = {config(0, 1000, 2.0f, 0.1f), config(1000, 1000, 0.99f, 0.1f),
                config(1000, 1000, 2.0f, -0.01f), config(1000, 1000, 2.0f, 1.0f)};
        for (ExponentialBackoffConfig bad : refused) {
            try {
                // Each must throw at construction; fail catches any config that slips through.
                new ExponentialBackoffCalculator(drawing(0.5f), bad);
                fail("an invalid config was accepted");
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    private static ExponentialBackoffConfig config(int initialDelayMs, int maxDelayMs, float multiplier, float jitter) {
        ExponentialBackoffConfigBuilder builder =
                (ExponentialBackoffConfigBuilder) ExponentialBackoffConfig.defaultInstance.newBuilderForType();
        builder.setInitialDelayMs(initialDelayMs);
        builder.setMaxDelayMs(maxDelayMs);
        builder.setMultiplier(multiplier);
        builder.setJitter(jitter);
        return (ExponentialBackoffConfig) builder.build();
    }
}
