/*
 * Passes cue ranges from heartbeat snapshots to a CueRangeRegistry. The status and retry-delay
 * callbacks both register any non-empty cue-range list and return the fixed value 5. shouldRetry
 * always returns true, and every other callback does nothing or returns null.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class CueRangeEventHandler implements HeartbeatListener {
    private final CueRangeRegistry streamHandler;

    public CueRangeEventHandler(CueRangeRegistry streamHandler) {
        this.streamHandler = streamHandler;
    }

    /**
     * The snapshot must be a PlaybackStatusImpl, or the cast throws. An empty list is skipped, so
     * the registry only receives real ranges. The return value is 5 no matter what the input
     * holds.
     */
    @Override
    public final int getStatus(HeartbeatSnapshot s) {
        PlaybackStatusImpl impl = (PlaybackStatusImpl) s;
        ImmutableList cueRanges = impl.cueRanges;
        if (!cueRanges.isEmpty()) {
            streamHandler.registerCueRanges(cueRanges);
        }
        return 5;
    }

    /**
     * Same registration as getStatus, so both calls register a non-empty snapshot's ranges again.
     */
    @Override
    public final int getRetryDelay(HeartbeatSnapshot s) {
        PlaybackStatusImpl impl = (PlaybackStatusImpl) s;
        ImmutableList cueRanges = impl.cueRanges;
        if (!cueRanges.isEmpty()) {
            streamHandler.registerCueRanges(cueRanges);
        }
        return 5;
    }

    @Override
    public final CaptionEvent onError(WrappedThrowableException error) {
        return null;
    }

    @Override
    public final CaptionEvent onCue(VideoStageChangedEvent event) {
        return null;
    }

    @Override
    public final void onFinish() {}

    /**
     * Retries every request, whatever its params or status.
     */
    @Override
    public final boolean shouldRetry(HeartbeatParams request, HeartbeatSnapshot status) {
        return true;
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop(YouTubePlayerStateEvent event) {}

    @Override
    public final void onSeek(TimingSnapshot snapshot) {}

    @Override
    public final void onActionInfo(ActionInfo info) {}

    @Override
    public final PlaybackListener getListener() {
        return null;
    }

}
