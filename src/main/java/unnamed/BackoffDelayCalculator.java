package unnamed;

import com.google.android.libraries.youtube.media.utils.internal.ExponentialBackoffCalculator$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;

import java.util.Random;

/**
 * Retry delay calculator. The config is fetched from the supplier on every call, and
 * DEFAULT_CONFIG is used whenever that config fails isValidConfig.
 */
public final class BackoffDelayCalculator {
    public static final ExponentialBackoffConfig DEFAULT_CONFIG;
    private final Random random;
    private final Supplier calculatorSupplier;

    static {
        // Fallback config: 1000 ms initial delay, multiplier 2, capped at 5000 ms, no jitter.
        ExponentialBackoffConfigBuilder builder = (ExponentialBackoffConfigBuilder)
                ExponentialBackoffConfig.defaultInstance.newBuilderForType();

        // Each field edit calls copyOnWrite before writing builder.instance, and sets the field's
        // presence bit so the field counts as set.
        builder.setInitialDelayMs(1000);

        builder.setMaxDelayMs(5000);

        builder.setMultiplier(2.0F);

        builder.setJitter(0.0F);

        DEFAULT_CONFIG = (ExponentialBackoffConfig) builder.build();
    }

    public BackoffDelayCalculator(final Supplier supplier, final Random random) {
        this.random = random;
        this.calculatorSupplier = new ExponentialBackoffCalculator$$ExternalSyntheticLambda0(
                supplier);
    }

    /**
     * Validates a {@link ExponentialBackoffConfig}. Checks whether the initial delay
     * is positive, the maximum delay is not below it, and jitter is in the
     * right range. Multiplier can be any number above 1, including 1.
     */
    public static boolean isValidConfig(ExponentialBackoffConfig backoffConfig) {
        return backoffConfig.initialDelayMs > 0 &&
                backoffConfig.maxDelayMs >= backoffConfig.initialDelayMs &&
                backoffConfig.multiplier >= 1.0F &&
                backoffConfig.jitter >= 0.0F &&
                backoffConfig.jitter < 1.0F;
    }

    /**
     * Computes a delay for the next failed attempt. Before jitter, returns
     * {@link ExponentialBackoffConfig#initialDelayMs} for {@code failedAttemptCount}
     * up to 1 and an exponentially increasing delay after, capped at
     * {@link ExponentialBackoffConfig#maxDelayMs}.
     */
    public final int computeDelay(int failedAttemptCount) {
        ExponentialBackoffConfig config =
                (ExponentialBackoffConfig) ((ExponentialBackoffCalculator$$ExternalSyntheticLambda0)
                        this.calculatorSupplier).f$0.get();
        // Validation runs on every call, so one bad config only switches this computation to the
        // defaults.
        if (!isValidConfig(config)) {
            config = BackoffDelayCalculator.DEFAULT_CONFIG;
        }

        // Attempts 0 and 1 both yield the initial delay. With the defaults, attempt 3 gives 1000 *
        // 2^2 = 4000, and attempt 4 gives 8000, which is capped to 5000.
        double delay = config.initialDelayMs *
                Math.pow(config.multiplier, Math.max(0, failedAttemptCount - 1));
        delay = Math.min(config.maxDelayMs, delay);

        // nextFloat is in [0, 1), so this is in [-jitter/2, jitter/2). Doubling it below shifts
        // the delay by up to plus or minus jitter of itself.
        float jitter = config.jitter * (random.nextFloat() - 0.5F);

        // Example: jitter 0.2 and delay 4000 give a shift in [-800, 800).
        delay += Math.round((jitter + jitter) * delay);
        // Capped again because positive jitter can push the delay past the maximum.
        return Math.min(config.maxDelayMs, (int) delay);
    }
}
