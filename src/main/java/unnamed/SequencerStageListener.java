/*
 * Bound callback that applies sequencer stage events to a SequencerController's timer and seek
 * offset. Stage ordinal 0 stops the timer and clears the offset. Ordinal 3 reads the live offset
 * from the player response and either starts the timer with it or clears it. A null stage or any
 * other ordinal changes nothing.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.time.Duration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class SequencerStageListener extends FunctionReference implements Function1 {
    /**
     * Binds the controller as the receiver that invoke casts back; the name and signature strings
     * describe the referenced method.
     */
    public SequencerStageListener(Object controller) {
        super(1, controller, SequencerController.class, "onSequencerStageEvent", "onSequencerStageEvent(Lcom/google/android/libraries/youtube/player/event/SequencerStageEvent;)V", 0);
    }

    @Override
    public final Object invoke(Object arg1) {
        SequencerStageEvent event = (SequencerStageEvent) arg1;
        event.getClass();
        SequencerStage stage = event.stage;
        SequencerController controller = (SequencerController) this.receiver;
        if (stage != null) {
            switch (stage.ordinal()) {
                case 0: {
                    controller.stageTimer.onStop();
                    Duration zero = Duration.ZERO;
                    zero.getClass();
                    controller.seekOffset = zero;
                    return Unit.INSTANCE;
                }
                case 3: {
                    PlayerResponseModel playerResponse = event.playerResponse;
                    // Without a player response, the previous offset and timer state stay as they
                    // were.
                    if (playerResponse == null)
                        return Unit.INSTANCE;
                    VideoSourceType sourceType = VideoSourceUtil.getVideoSource(playerResponse);
                    LiveConfig liveConfig = playerResponse.w().liveConfig;
                    // Each missing config level falls back to its DEFAULT_INSTANCE, so a response
                    // without live settings yields the default offsetMillis.
                    LiveTimingConfig timingConfig = (liveConfig == null ? LiveConfig.DEFAULT_INSTANCE : liveConfig).timingConfig;
                    OffsetConfig offsetConfig = (timingConfig == null ? LiveTimingConfig.DEFAULT_INSTANCE : timingConfig).offsetConfig;
                    Duration offset = Duration.ofMillis((offsetConfig == null ? OffsetConfig.DEFAULT_INSTANCE : offsetConfig).offsetMillis);
                    offset.getClass();
                    // Only live streams with a positive offset keep the timer running
                    if (ImmutableList.copyOf(new VideoSourceType[]{VideoSourceType.LIVE, VideoSourceType.WINDOWED_LIVE}).contains(sourceType)
                            && !offset.isZero() && !offset.isNegative()) {
                        // Example: a LIVE source with offsetMillis 5000 starts the timer and
                        // stores 5 s. An offsetMillis of 0 or -1000, or a non-live source, stops
                        // the timer and stores zero.
                        controller.stageTimer.onStart();
                        controller.seekOffset = offset;
                        return Unit.INSTANCE;
                    }
                    controller.stageTimer.onStop();
                    Duration zero = Duration.ZERO;
                    zero.getClass();
                    controller.seekOffset = zero;
                    return Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }
};
