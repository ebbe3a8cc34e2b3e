/*
 * Keeps playback state for heartbeat requests and turns heartbeat responses into player error
 * events. onCue stores the heartbeat token from the player response in playbackId, and onSeek
 * stores a positive end time in interval. The HeartbeatRequestModifier created in the constructor
 * reads both fields when it fills in each request, so a cue must come before any request is built.
 * For each response, getStatus or getRetryDelay derives a RendererMessage from the playability
 * status and hands a PlayerErrorHeartbeatEvent to the component registered under PlayerErrorEvent.
 * onFinish clears all three pieces of state.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class HeartbeatController implements HeartbeatListener {
    private final ComponentRegistry dependencies;
    /**
     * Long.MIN_VALUE means no end time has been seen; the request modifier adds timing info only
     * when this is positive.
     */
    public long interval;
    /**
     * Heartbeat token copied from the player's heartbeat params by onCue; it is null until then
     * and again after onFinish.
     */
    public String playbackId;
    private HeartbeatRequestCallbacks requestModifier;

    public HeartbeatController(String str, ComponentRegistry componentRegistry) {
        this.dependencies = componentRegistry;
        this.playbackId = null;
        this.interval = Long.MIN_VALUE;
        this.requestModifier = new HeartbeatRequestModifier(this, str);
    }

    /**
     * Picks the renderer that the error message carries, in priority order. First comes the record
     * list when bit 1 of the wrapper is set, then the playability renderer when the extension's
     * renderer case matches, and otherwise a fresh RecordList with active set to true. Absent
     * sub-messages are read as their DEFAULT_INSTANCE, so they cause no NullPointerException, and
     * a null playabilityStatus yields a message with no extension at all.
     */
    private static final RendererMessage buildErrorRenderer(PlayabilityStatus playabilityStatus) {
        RendererMessageBuilder numericMessageBuilder = (RendererMessageBuilder) RendererMessage.defaultInstance.newBuilderForType();
        if (playabilityStatus != null) {
            RecordListWrapper recordListWrapper = playabilityStatus.recordListWrapper;
            if (((recordListWrapper == null ? RecordListWrapper.DEFAULT_INSTANCE : recordListWrapper).bitField0 & 1) != 0) {
                RecordListWrapper recordListWrapper2 = playabilityStatus.recordListWrapper;
                RecordList recordList = (recordListWrapper2 == null ? RecordListWrapper.DEFAULT_INSTANCE : recordListWrapper2).recordList;
                if (recordList == null) {
                    recordList = RecordList.DEFAULT_INSTANCE;
                }
                numericMessageBuilder.setExtension(RecordListExtensions.recordListExtension, recordList);
            } else {
                PlayabilityExtension playabilityExtension = playabilityStatus.playabilityExtension;
                if ((playabilityExtension == null ? PlayabilityExtension.DEFAULT_INSTANCE : playabilityExtension).rendererCase == 58356580) {
                    PlayabilityExtension playabilityExtension2 = playabilityStatus.playabilityExtension;
                    if (playabilityExtension2 == null) {
                        playabilityExtension2 = PlayabilityExtension.DEFAULT_INSTANCE;
                    }
                    PlayabilityRenderer renderer = playabilityExtension2.rendererCase == 58356580 ? (PlayabilityRenderer) playabilityExtension2.renderer : PlayabilityRenderer.DEFAULT_INSTANCE;
                    numericMessageBuilder.setExtension(PlayabilityRendererExtensions.playabilityRendererExtension, renderer);
                } else {
                    RecordListBuilder recordListBuilder = (RecordListBuilder) RecordList.DEFAULT_INSTANCE.newBuilderForType();
                    recordListBuilder.copyOnWrite();
                    RecordList recordList = (RecordList) recordListBuilder.instance;
                    recordList.bitField0 |= 1;
                    recordList.active = true;
                    RecordList builtRecordList = (RecordList) recordListBuilder.build();
                    numericMessageBuilder.setExtension(RecordListExtensions.recordListExtension, builtRecordList);
                }
            }
        }
        return (RendererMessage) numericMessageBuilder.build();
    }

    /**
     * Hands the error event for the response to the registered component and reports 0.
     * getRetryDelay below does exactly the same, so each of the two calls produces its own event.
     */
    @Override
    public final int getStatus(HeartbeatResponse response) {
        HeartbeatResponseData responseData = (HeartbeatResponseData) response;
        RendererMessage buildErrorRenderer = buildErrorRenderer(responseData.playabilityStatus);
        PlayerErrorHeartbeatEvent playerErrorHeartbeatEvent = new PlayerErrorHeartbeatEvent(responseData.videoId, buildErrorRenderer);
        this.dependencies.getComponent(PlayerErrorEvent.class).b(playerErrorHeartbeatEvent);
        return 0;
    }

    @Override
    public final int getRetryDelay(HeartbeatResponse response) {
        HeartbeatResponseData responseData = (HeartbeatResponseData) response;
        RendererMessage buildErrorRenderer = buildErrorRenderer(responseData.playabilityStatus);
        PlayerErrorHeartbeatEvent playerErrorHeartbeatEvent = new PlayerErrorHeartbeatEvent(responseData.videoId, buildErrorRenderer);
        this.dependencies.getComponent(PlayerErrorEvent.class).b(playerErrorHeartbeatEvent);
        return 0;
    }

    @Override
    public final PlaybackErrorInfo onActionInfo(PlayabilityStatus playabilityStatus) {
        return null;
    }

    @Override
    public final PlaybackErrorInfo onError(WrappedThrowableException wrappedThrowableException) {
        return null;
    }

    @Override
    public final HeartbeatRequestCallbacks getListener() {
        return this.requestModifier;
    }

    @Override
    public final void onStart() {
    }

    /**
     * Only PLAYBACK_LOADED and VIDEO_REQUESTED events with non-null heartbeat params update
     * playbackId; any other event leaves the previous token in place.
     */
    @Override
    public final void onCue(VideoStageChangedEvent videoStageChangedEvent) {
        if (videoStageChangedEvent.stage == VideoStage.PLAYBACK_LOADED || videoStageChangedEvent.stage == VideoStage.VIDEO_REQUESTED) {
            PlayerResponseModel playerResponseModel = videoStageChangedEvent.videoResponse;
            if (playerResponseModel != null) {
                HeartbeatParams heartbeatParams = playerResponseModel.getHeartbeatParams();
                if (heartbeatParams != null) {
                    this.playbackId = heartbeatParams.heartbeatToken;
                }
            }
        }
    }

    /**
     * An end time of 0 or less is ignored, so interval keeps its last positive value. For example,
     * endTimeMs 30000 sets interval to 30000, and a later 0 leaves it at 30000.
     */
    @Override
    public final void onSeek(TimingSnapshot timingSnapshot) {
        long j = timingSnapshot.endTimeMs;
        if (j > 0) {
            this.interval = j;
        }
    }

    @Override
    public final void onStop(YouTubePlayerStateEvent youTubePlayerStateEvent) {
    }

    /**
     * Returns playbackId and interval to their constructor values, but requestModifier becomes
     * null, so getListener returns null from here on.
     */
    @Override
    public final void onFinish() {
        this.playbackId = null;
        this.interval = Long.MIN_VALUE;
        this.requestModifier = null;
    }

    /**
     * With a response, the result depends on whether that response carries a playability status;
     * without a response, it depends on whether request info exists.
     */
    @Override
    public final boolean shouldRetry(HeartbeatRequestInfo requestInfo, HeartbeatResponse response) {
        return response != null ? ((HeartbeatResponseData) response).playabilityStatus != null : requestInfo != null;
    }
}
