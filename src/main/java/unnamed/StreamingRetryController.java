/*
 * Load error policy that keeps one IntPair2 of error counts per load task id and, on each error,
 * picks a retry policy from the exception's type and the player config. getRetryDelayMs bumps the
 * chosen policy's count and returns its delay, or the unset value Long.MIN_VALUE + 1 when no retry
 * is allowed. getFallbackOption asks the same kind of policy for a timeout, and clearRetryState
 * drops a task's counts.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.player.exo2.utils.MedialibLoadErrorHandlingPolicy$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class StreamingRetryController implements LoadErrorPolicy {
    private static final RetryPolicy2 NO_RETRY_POLICY = new LazyLoadControl();
    private static final RetryPolicy2 DEFAULT_RETRY_POLICY = new DefaultRetryPolicy();
    /**
     * Counts are keyed by the Long task id and stay until clearRetryState removes them.
     */
    private final Map retryStates = new HashMap();
    public final BackoffDelayCalculator backoff;
    private final NetworkMonitor playerFlags;
    private final StreamingConfig networkChecker;
    public final Supplier playerConfig;
    private final Supplier videoStreamingData;

    @Override
    public final void clearRetryState(long j) {
        this.retryStates.remove(Long.valueOf(j));
    }

    @Override
    public final int getMinimumRetryCount() {
        return Integer.MAX_VALUE;
    }

    public StreamingRetryController(NetworkMonitor networkMonitor, StreamingConfig streamingConfig, Supplier supplier, Supplier supplier2) {
        // The backoff reads the player config supplier; the AbstractRetryPolicy subclasses use
        // this same instance for their delays.
        this.backoff = new BackoffDelayCalculator(new MedialibLoadErrorHandlingPolicy$$ExternalSyntheticLambda0(supplier), new Random());
        this.playerFlags = networkMonitor;
        this.networkChecker = streamingConfig;
        this.playerConfig = supplier;
        this.videoStreamingData = supplier2;
    }

    /**
     * Checks run in a fixed order: a 204 status first, then content-length errors, then all other
     * types. A 204 that is not a LiveNoContentException or arrives with no-content backoff off
     * falls through to DEFAULT_RETRY_POLICY, as does a content-length error with its backoff off.
     */
    private final RetryPolicy2 getRetryPolicy(IntPair2 intPair2, IOException iOException) {
        // 204 No Content responses.
        if ((iOException instanceof StatusCodeException) && ((StatusCodeException) iOException).code == 204) {
            BufferConfig bufferConfig = ((PlayerConfigModel) this.playerConfig.get()).proto.bufferConfig;
            if (bufferConfig == null) {
                bufferConfig = BufferConfig.defaultInstance;
            }
            if (bufferConfig.noContentBackoffEnabled && (iOException instanceof LiveNoContentException)) {
                // The timestamp is narrowed to int to seed the backoff, keeping only its low 32
                // bits.
                return new BackoffRetryPolicy(this, intPair2, (int) ((LiveNoContentException) iOException).timestamp);
            }
        } else if (iOException instanceof ContentLengthException) {
            BufferConfig bufferConfig2 = ((PlayerConfigModel) this.playerConfig.get()).proto.bufferConfig;
            if (bufferConfig2 == null) {
                bufferConfig2 = BufferConfig.defaultInstance;
            }
            if (bufferConfig2.contentLengthBackoffEnabled) {
                return new BackoffRetryPolicy(this, intPair2, (int) ((ContentLengthException) iOException).contentLength);
            }
        } else {
            boolean isInvalidResponse = iOException instanceof InvalidResponseException;
            // Fatal responses, fatal stream errors and unavailable streams get no retry before any
            // other check, so a fatal InvalidResponseException never reaches the live policy.
            if ((isInvalidResponse && this.networkChecker.isFatalResponse((InvalidResponseException) iOException, (VideoStreamingData) this.videoStreamingData.get()))
                    || (iOException instanceof FatalStreamException) || (iOException instanceof StreamUnavailableException)) {
                return NO_RETRY_POLICY;
            }
            // An invalid response while disconnected skips this and, unless it matches a later
            // type, still ends at LiveRetryPolicy.
            if (this.playerFlags.isConnected() && isInvalidResponse) {
                return new LiveRetryPolicy(this, intPair2);
            }
            if (iOException instanceof DataReadException) {
                return new SegmentRetryPolicy(this, intPair2);
            }
            if ((iOException instanceof AbortedLoadException) || (iOException instanceof BlockedRequestException)) {
                return NO_RETRY_POLICY;
            }
            if (iOException instanceof SegmentUnavailableException) {
                return new SegmentRetryPolicy(this, intPair2);
            }
            return new LiveRetryPolicy(this, intPair2);
        }
        return DEFAULT_RETRY_POLICY;
    }

    @Override
    public final long getRetryDelayMs(LoadErrorDetails loadErrorDetails) {
        IntPair2 intPair2;
        Map map = this.retryStates;
        Long l = loadErrorDetails.loadEvent.taskId;
        IntPair2 intPair22 = (IntPair2) map.get(l);
        if (intPair22 != null) {
            intPair2 = intPair22;
        } else {
            // The first error for a task creates its counts with IntPair2(0).
            IntPair2 intPair23 = new IntPair2(0);
            map.put(l, intPair23);
            intPair2 = intPair23;
        }
        RetryPolicy2 retryPolicy = getRetryPolicy(intPair2, loadErrorDetails.exception);
        // Counting before shouldRetry makes the first error count 1, which the policies always
        // retry.
        retryPolicy.incrementAttempt();
        return !retryPolicy.shouldRetry() ? -9223372036854775807L : retryPolicy.getRetryDelayMs();
    }

    @Override
    public final FallbackDecision getFallbackOption(FallbackChoices fallbackChoices, LoadErrorDetails loadErrorDetails) {
        IntPair2 intPair2;
        // A fallback is considered only when more than one track remains unexcluded; otherwise
        // null.
        if (fallbackChoices.trackCount - fallbackChoices.excludedTrackCount > 1) {
            LoadEventData loadEventData = loadErrorDetails.loadEvent;
            Map map = this.retryStates;
            Long l = loadEventData.taskId;
            IntPair2 intPair22 = (IntPair2) map.get(l);
            if (intPair22 != null) {
                intPair2 = intPair22;
            } else {
                IntPair2 intPair23 = new IntPair2(0);
                map.put(l, intPair23);
                intPair2 = intPair23;
            }
            // Unlike getRetryDelayMs this does not increment the count. A timeout of
            // Long.MIN_VALUE + 1, which AbstractRetryPolicy and BackoffRetryPolicy always return,
            // yields null; any other value becomes a FallbackDecision of kind 2 for that many ms.
            RetryPolicy2 retryPolicy = getRetryPolicy(intPair2, loadErrorDetails.exception);
            long retryTimeoutMs = retryPolicy.getRetryTimeoutMs();
            if (retryTimeoutMs != -9223372036854775807L) {
                return new FallbackDecision(2, retryTimeoutMs);
            }
            return null;
        }
        return null;
    }
}
