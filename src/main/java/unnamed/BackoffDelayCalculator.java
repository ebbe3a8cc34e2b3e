package unnamed;

import com.google.android.libraries.youtube.media.utils.internal.ExponentialBackoffCalculator$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;

import java.util.Random;

/**
 * Retry delay calculator. The config is fetched from the supplier on every call, and
 * DEFAULT_CONFIG is used whenever that config fails isValidConfig.
 */
public final class BackoffDelayCalculator {
    public static final BackoffConfig DEFAULT_CONFIG;
    private final Random random;
    private final Supplier calculatorSupplier;

    static {
        // Fallback config: 1000 ms initial delay, multiplier 2, capped at 5000 ms, no jitter.
        BackoffConfigBuilder builder = (BackoffConfigBuilder)
                BackoffConfig.DEFAULT.createBuilder();

        // Each field edit calls copyOnWrite before writing builder.instance, and sets the field's
        // presence bit so the field counts as set.
        builder.copyOnWrite();
        BackoffConfig b = (BackoffConfig) builder.instance;
        b.presenceBits |= 0b00000001;
        b.initialDelayMillis = 1000;

        builder.copyOnWrite();
        b = (BackoffConfig) builder.instance;
        b.presenceBits |= 0b00000100;
        b.maxDelayMillis = 5000;

        builder.copyOnWrite();
        b = (BackoffConfig) builder.instance;
        b.presenceBits |= 0b00000010;
        b.multiplier = 2.0F;

        builder.copyOnWrite();
        b = (BackoffConfig) builder.instance;
        b.presenceBits |= 0b00001000;
        b.jitter = 0.0F;

        DEFAULT_CONFIG = (BackoffConfig) builder.build();
    }

    public BackoffDelayCalculator(final Supplier supplier, final Random random) {
        this.random = random;
        this.calculatorSupplier = new ExponentialBackoffCalculator$$ExternalSyntheticLambda0(
                supplier);
    }

    /**
     * Validates a {@link BackoffConfig}. Checks whether the initial delay
     * is positive, the maximum delay is not below it, and jitter is in the
     * right range. Multiplier can be any number above 1, including 1.
     */
    public static boolean isValidConfig(BackoffConfig backoffConfig) {
        return backoffConfig.initialDelayMillis > 0 &&
                backoffConfig.maxDelayMillis >= backoffConfig.initialDelayMillis &&
                backoffConfig.multiplier >= 1.0F &&
                backoffConfig.jitter >= 0.0F &&
                backoffConfig.jitter < 1.0F;
    }

    /**
     * Computes a delay for the next failed attempt. Before jitter, returns
     * {@link BackoffConfig#initialDelayMillis} for {@code failedAttemptCount}
     * up to 1 and an exponentially increasing delay after, capped at
     * {@link BackoffConfig#maxDelayMillis}.
     */
    public final int computeDelay(int failedAttemptCount) {
        BackoffConfig config =
                (BackoffConfig) ((ExponentialBackoffCalculator$$ExternalSyntheticLambda0)
                        this.calculatorSupplier).f$0.get();
        // Validation runs on every call, so one bad config only switches this computation to the
        // defaults.
        if (!isValidConfig(config)) {
            config = BackoffDelayCalculator.DEFAULT_CONFIG;
        }

        // Attempts 0 and 1 both yield the initial delay. With the defaults, attempt 3 gives 1000 *
        // 2^2 = 4000, and attempt 4 gives 8000, which is capped to 5000.
        double delay = config.initialDelayMillis *
                Math.pow(config.multiplier, Math.max(0, failedAttemptCount - 1));
        delay = Math.min(config.maxDelayMillis, delay);

        // nextFloat is in [0, 1), so this is in [-jitter/2, jitter/2). Doubling it below shifts
        // the delay by up to plus or minus jitter of itself.
        float jitter = config.jitter * (random.nextFloat() - 0.5F);

        // Example: jitter 0.2 and delay 4000 give a shift in [-800, 800).
        delay += Math.round((jitter + jitter) * delay);
        // Capped again because positive jitter can push the delay past the maximum.
        return Math.min(config.maxDelayMillis, (int) delay);
    }
}
