/*
 * Retry policy for segment read and segment unavailable errors; it counts in the first slot of the
 * shared IntPair2, the slot BackoffRetryPolicy also uses, and caps retries with the media common
 * config's segment retry limit.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

final class SegmentRetryPolicy extends AbstractRetryPolicy {
    final StreamingRetryController owner;

    @Override
    public final int getErrorCount() {
        return this.state.first;
    }

    public SegmentRetryPolicy(StreamingRetryController controller, IntPair2 intPair2) {
        super(controller, intPair2);
        this.owner = controller;
    }

    @Override
    public final boolean shouldRetry() {
        int errorCount = this.state.first;
        if (errorCount <= 1) {
            return true;
        }
        PlayerConfigProto playerConfigProto = ((PlayerConfigModel) this.owner.playerConfig.get()).proto;
        if ((playerConfigProto.bitField & 1) == 0) {
            // With no media common config present the test is errorCount < Integer.MAX_VALUE, so
            // retries continue until the count reaches that value.
            return errorCount < Integer.MAX_VALUE;
        }
        MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig = playerConfigProto.mediaCommonConfig;
        if (mediaCommonConfig == null) {
            mediaCommonConfig = MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance();
        }
        int limit = mediaCommonConfig.segmentRetryLimit;
        // -1 means unlimited; a limit of 0 or 1 still lets the first error retry, and a limit of 3
        // stops at count 3.
        return errorCount < (limit == -1 ? Integer.MAX_VALUE : limit);
    }

    @Override
    public final void incrementAttempt() {
        this.state.first++;
    }
}
