/*
 * Decides how heartbeat responses are handled from their playability status, with retry limits
 * taken from the player's heartbeat params. onCue loads maxRetries and ignoreRetries, and
 * getRetryDelay counts consecutive error responses against maxRetries. onActionInfo maps a non-OK
 * status to a PlaybackErrorInfo, and onFinish resets the limit and the counter. A status number
 * that PlayabilityStatusCode does not know is treated as OK throughout.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class RetryPolicy3 implements HeartbeatHandler {
    protected long maxRetries = 1;
    protected boolean ignoreRetries;
    protected long retryCount = 0;

    @Override
    public final int getStatus(HeartbeatResponse response) {
        return 0;
    }

    /**
     * Returns 0 or 2. An OK status resets the counter and returns 0. A null status or ERROR
     * returns 0 and counts one retry while retries remain, then returns 2 and resets the counter
     * once they run out. Any other status resets the counter and returns 2. With maxRetries 1,
     * three ERROR responses give 0, 2, 0; with maxRetries 0, the first one gives 2.
     */
    @Override
    public final int getRetryDelay(HeartbeatResponse response) {
        PlayabilityStatus playabilityStatus = ((HeartbeatResponseData) response).playabilityStatus;
        if (playabilityStatus != null && ((PlayabilityStatusCode.forNumber(playabilityStatus.status) == null ? PlayabilityStatusCode.OK : PlayabilityStatusCode.forNumber(playabilityStatus.status)) == PlayabilityStatusCode.OK)) {
            this.retryCount = 0;
            return 0;
        } else if (playabilityStatus == null || ((PlayabilityStatusCode.forNumber(playabilityStatus.status) == null ? PlayabilityStatusCode.OK : PlayabilityStatusCode.forNumber(playabilityStatus.status)) == PlayabilityStatusCode.ERROR)) {
            // With ignoreRetries set, the method returns 0 without touching retryCount, so the
            // counter neither grows nor resets.
            if (this.ignoreRetries) {
                return 0;
            }
            long j = this.retryCount;
            if (j < this.maxRetries) {
                this.retryCount = j + 1;
                return 0;
            }
            this.retryCount = 0;
            return 2;
        } else {
            this.retryCount = 0;
            return 2;
        }
    }

    /**
     * Maps the status to error info, each with the status reason. A null status gives (1, true, 1)
     * with a fixed message, and ERROR gives (7, true, 1). UNPLAYABLE and LIVE_STREAM_OFFLINE give
     * (3, false, 3), and any other non-OK status gives (1, false, 1).
     */
    @Override
    public final PlaybackErrorInfo onActionInfo(PlayabilityStatus playabilityStatus) {
        if (playabilityStatus != null && ((PlayabilityStatusCode.forNumber(playabilityStatus.status) == null ? PlayabilityStatusCode.OK : PlayabilityStatusCode.forNumber(playabilityStatus.status)) == PlayabilityStatusCode.OK)) {
            return null;
        }
        PlaybackErrorInfo errorInfo = playabilityStatus == null ? new PlaybackErrorInfo(1, true, 1, "PlayabilityStatus is null!", null, null, null) : (PlayabilityStatusCode.forNumber(playabilityStatus.status) == null ? PlayabilityStatusCode.OK : PlayabilityStatusCode.forNumber(playabilityStatus.status)) != PlayabilityStatusCode.ERROR ? (PlayabilityStatusCode.forNumber(playabilityStatus.status) == null ? PlayabilityStatusCode.OK : PlayabilityStatusCode.forNumber(playabilityStatus.status)) == PlayabilityStatusCode.UNPLAYABLE || (PlayabilityStatusCode.forNumber(playabilityStatus.status) == null ? PlayabilityStatusCode.OK : PlayabilityStatusCode.forNumber(playabilityStatus.status)) == PlayabilityStatusCode.LIVE_STREAM_OFFLINE ? new PlaybackErrorInfo(3, false, 3, playabilityStatus.reason, null, null, null) : new PlaybackErrorInfo(1, false, 1, playabilityStatus.reason, null, null, null) : new PlaybackErrorInfo(7, true, 1, playabilityStatus.reason, null, null, null);
        return errorInfo;
    }

    @Override
    public final PlaybackErrorInfo onError(WrappedThrowableException wrappedThrowableException) {
        return null;
    }

    @Override
    public final HeartbeatRequestCallbacks getListener() {
        return null;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onCue(VideoStageChangedEvent videoStageChangedEvent) {
        if (videoStageChangedEvent.stage == VideoStage.PLAYBACK_LOADED || videoStageChangedEvent.stage == VideoStage.VIDEO_REQUESTED) {
            PlayerResponseModel playerResponseModel = videoStageChangedEvent.videoResponse;
            if (playerResponseModel != null) {
                HeartbeatParams heartbeatParams = playerResponseModel.getHeartbeatParams();
                if (heartbeatParams != null) {
                    this.maxRetries = heartbeatParams.maxRetries;
                    this.ignoreRetries = heartbeatParams.ignoreRetries;
                }
            }
        }
    }

    @Override
    public final void onSeek(TimingSnapshot timingSnapshot) {
    }

    @Override
    public final void onStop(YouTubePlayerStateEvent youTubePlayerStateEvent) {
    }

    /**
     * ignoreRetries is not reset here, so it keeps the last cued value.
     */
    @Override
    public final void onFinish() {
        this.maxRetries = 1;
        this.retryCount = 0;
    }

    /**
     * Always allows a retry; the limit is applied in getRetryDelay instead.
     */
    @Override
    public final boolean shouldRetry(HeartbeatRequestInfo requestInfo, HeartbeatResponse response) {
        return true;
    }
}
