/*
 * Retry policy for no-content and content-length errors, seeded by a number taken from the
 * exception, counting errors in the first slot of the shared IntPair2, the same slot
 * SegmentRetryPolicy uses. The first retry waits a fixed 100 ms, later ones wait for delays from a
 * freshly built backoff, up to a limit read from the buffer config.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.player.exo2.utils.MedialibLoadErrorHandlingPolicy$LiveNoContentRetryPolicy$$ExternalSyntheticLambda0;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class BackoffRetryPolicy implements RetryPolicy2 {
    final StreamingRetryController owner;
    private final IntPair2 state;
    private final int statusCode;

    @Override
    public final int getErrorCount() {
        throw null;
    }

    @Override
    public final long getRetryTimeoutMs() {
        // Long.MIN_VALUE + 1 marks the timeout as unset, so the controller's getFallbackOption
        // returns null for this policy.
        return -9223372036854775807L;
    }

    public BackoffRetryPolicy(StreamingRetryController controller, IntPair2 intPair2, int i) {
        this.owner = controller;
        this.state = intPair2;
        this.statusCode = i;
    }

    @Override
    public final int getRetryDelayMs() {
        int errorCount = this.state.first;
        if (errorCount == 1) {
            return 100;
        }
        // The config is rebuilt on each call with the given seed, a 20000 ms cap, multiplier 1.3
        // and jitter 0.1, each flagged present in bitField; a new Random is used each time and the
        // backoff step is errorCount - 1.
        BackoffConfigBuilder createBuilder = (BackoffConfigBuilder) BackoffConfig.defaultInstance.createBuilder();
        int i = this.statusCode;
        createBuilder.copyOnWrite();
        BackoffConfig backoffConfig = (BackoffConfig) createBuilder.instance;
        backoffConfig.bitField |= 1;
        backoffConfig.seed = i;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        createBuilder.copyOnWrite();
        BackoffConfig backoffConfig2 = (BackoffConfig) createBuilder.instance;
        backoffConfig2.bitField |= 4;
        backoffConfig2.maxDelayMs = 20000;
        createBuilder.copyOnWrite();
        BackoffConfig backoffConfig3 = (BackoffConfig) createBuilder.instance;
        backoffConfig3.bitField |= 2;
        backoffConfig3.multiplier = 1.3f;
        createBuilder.copyOnWrite();
        BackoffConfig backoffConfig4 = (BackoffConfig) createBuilder.instance;
        backoffConfig4.bitField |= 8;
        backoffConfig4.jitter = 0.1f;
        return new BackoffDelayCalculator(new MedialibLoadErrorHandlingPolicy$LiveNoContentRetryPolicy$$ExternalSyntheticLambda0((BackoffConfig) createBuilder.build()), new Random()).computeDelay(errorCount - 1);
    }

    @Override
    public final boolean shouldRetry() {
        int errorCount = this.state.first;
        BufferConfig bufferConfig = ((PlayerConfigModel) this.owner.playerConfig.get()).proto.bufferConfig;
        if (bufferConfig == null) {
            bufferConfig = BufferConfig.defaultInstance;
        }
        // A limit of -1 means unlimited, a positive limit is used as is, and 0 or any other
        // negative falls back to 10; with limit 3, counts 1 and 2 retry and count 3 stops.
        int i = bufferConfig.maxNoContentRetries;
        return errorCount < (i == -1 ? Integer.MAX_VALUE : i > 0 ? i : 10);
    }

    @Override
    public final void incrementAttempt() {
        this.state.first++;
    }
}
