/*
 * Retry policy that counts errors in the second slot of the shared IntPair2, apart from the first
 * slot used by the segment and backoff policies, and caps retries with a live retry limit from the
 * player config.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

final class LiveRetryPolicy extends AbstractRetryPolicy {
    final StreamingRetryController owner;

    @Override
    public final int getErrorCount() {
        return this.state.second;
    }

    public LiveRetryPolicy(StreamingRetryController controller, IntPair2 intPair2) {
        super(controller, intPair2);
        this.owner = controller;
    }

    @Override
    public final boolean shouldRetry() {
        int errorCount = this.state.second;
        // The first error is always retried, whatever the limit.
        if (errorCount <= 1) {
            return true;
        }
        PlayerConfigProto playerConfigProto = ((PlayerConfigModel) this.owner.playerConfig.get()).proto;
        int limit;
        // With presence bit 1 clear the limit is 10, so counts 1 through 9 retry and count 10
        // stops; a configured limit of 0 still allows the first retry.
        if ((playerConfigProto.bitField & 1) != 0) {
            MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig = playerConfigProto.mediaCommonConfig;
            if (mediaCommonConfig == null) {
                mediaCommonConfig = MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance();
            }
            limit = mediaCommonConfig.liveRetryLimit;
        } else {
            limit = 10;
        }
        return errorCount < limit;
    }

    @Override
    public final void incrementAttempt() {
        this.state.second++;
    }
}
