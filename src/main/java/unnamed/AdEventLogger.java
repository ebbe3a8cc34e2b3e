/*
 * Turns ad playback and player stage callbacks into events on an AdEventBus and, when adSlots
 * holds a LatencyLogger, into ActionInfo latency records and ticks. Five callbacks (ad started,
 * break started, break ended, onReset2 and onFinished) each build an event, record it on the bus
 * and then submit a trace-wrapped EventDeliveryTask for the bus's default channel. onReset2,
 * onFinished and onVideoStageChanged also write to the LatencyLogger, and the other listener
 * callbacks do nothing. The constructor does not set adSlots, so it must be assigned before any of
 * those three methods reads it.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaBreakAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

public final class AdEventLogger implements AdPlaybackEventListener, PlayerStageListener {
    /**
     * Expected to hold a LatencyLogger, which is cast on each read; while it is still null,
     * onReset2, onFinished and an INTERSTITIAL_REQUESTED stage change throw NullPointerException
     * at isPresent().
     */
    public Optional adSlots;
    /**
     * Every event is both recorded on and delivered through this bus, which is fixed at
     * construction.
     */
    private final AdEventBus eventBus;

    public AdEventLogger(AdEventBus bus1) {
        this.eventBus = bus1;
    }

    @Override
    public final void onAdStarted(PlayerAd playerAd, AdBreakInfo breakInfo, AdCueContext cueContext) {
        AdStartedEvent event = new AdStartedEvent(playerAd, breakInfo, cueContext);
        Class<?> cls = event.getClass();
        Object channel = AdEventBus.defaultChannel;
        cls.getSimpleName();
        // Recording happens before the delivery task is submitted, and the same record-then-submit
        // steps repeat in each event callback, so a change to how events are published has to be
        // made in all five places.
        this.eventBus.recordEvent(event);
        TaskQueue taskQueue = this.eventBus.taskQueue;
        this.eventBus.submit(TraceWrapping.wrap(new EventDeliveryTask(this.eventBus, channel, event)), false);
    }

    @Override
    public final void onBreakStarted(MediaBreakAd mediaBreakAd, AdCueContext cueContext) {
        BreakStartedEvent event = new BreakStartedEvent(mediaBreakAd, cueContext);
        Class<?> cls = event.getClass();
        Object channel = AdEventBus.defaultChannel;
        cls.getSimpleName();
        this.eventBus.recordEvent(event);
        TaskQueue taskQueue = this.eventBus.taskQueue;
        this.eventBus.submit(TraceWrapping.wrap(new EventDeliveryTask(this.eventBus, channel, event)), false);
    }

    @Override
    public final void onBreakEnded(MediaBreakAd mediaBreakAd, AdCueContext cueContext) {
        BreakEndedEvent event = new BreakEndedEvent(mediaBreakAd, cueContext);
        Class<?> cls = event.getClass();
        Object channel = AdEventBus.defaultChannel;
        cls.getSimpleName();
        this.eventBus.recordEvent(event);
        TaskQueue taskQueue = this.eventBus.taskQueue;
        this.eventBus.submit(TraceWrapping.wrap(new EventDeliveryTask(this.eventBus, channel, event)), false);
    }

    @Override
    public final void onReset() {}

    @Override
    public final void onReset2() {
        AdInitEvent event = new AdInitEvent();
        Class<?> cls = event.getClass();
        Object channel = AdEventBus.defaultChannel;
        cls.getSimpleName();
        this.eventBus.recordEvent(event);
        TaskQueue taskQueue = this.eventBus.taskQueue;
        this.eventBus.submit(TraceWrapping.wrap(new EventDeliveryTask(this.eventBus, channel, event)), false);
        // An empty Optional skips the latency logging, but the AdInitEvent has already been
        // published by then.
        if (this.adSlots.isPresent()) {
            LatencyLogger logger = (LatencyLogger) this.adSlots.get();
            ActionInfoBuilder createBuilder = (ActionInfoBuilder) ActionInfo.DEFAULT_INSTANCE.createBuilder();
            createBuilder.copyOnWrite();
            ActionInfo actionInfo = (ActionInfo) createBuilder.instance;
            // The builder's instance is copied before it is written directly; this bit is set
            // together with adInit, and build() yields the record passed to the logger before the
            // tick.
            actionInfo.bitField0 |= 524288;
            actionInfo.adInit = true;
            logger.logActionInfo((ActionInfo) createBuilder.build());
            ((LatencyLogger) this.adSlots.get()).logTick("ad_i");
        }
    }

    @Override
    public final void onProgress(String str, long j, long j2, long j3) {}

    @Override
    public final void onAdEvent(String str, int i) {}

    @Override
    public final void onPlaybackStateEvent(PlaybackStateEvent event) {}

    @Override
    public final void onSequenceEvent(SequenceEvent event) {}

    @Override
    public final void onVideoStageEvent(VideoStageEvent event) {}

    @Override
    public final void onVideoTimeEvent(VideoTimeEvent event) {}

    @Override
    public final void onContentChanged(String str) {}

    @Override
    public final void onControlsEvent(ControlsEvent event) {}

    @Override
    public final void onFormatEvent(FormatEvent event) {}

    @Override
    public final void onVideoStageChanged(VideoStage stage, PlayerResponseModel playerResponseModel, PlaybackSession session, String str, String str2) {
        // The stage is compared first, so adSlots is read, and must be non-null, only when the
        // stage is INTERSTITIAL_REQUESTED; every other stage returns at once.
        if (stage == VideoStage.INTERSTITIAL_REQUESTED && this.adSlots.isPresent()) {
            LatencyLogger logger = (LatencyLogger) this.adSlots.get();
            ActionInfoBuilder createBuilder = (ActionInfoBuilder) ActionInfo.DEFAULT_INSTANCE.createBuilder();
            createBuilder.copyOnWrite();
            ActionInfo actionInfo = (ActionInfo) createBuilder.instance;
            actionInfo.bitField0 |= 2097152;
            actionInfo.interstitialRequested = true;
            logger.logActionInfo((ActionInfo) createBuilder.build());
        }
    }

    @Override
    public final void onWatchNextResponse(WatchNextResponseModel watchNextResponseModel, String str, PlayerResponseModel playerResponseModel) {}

    @Override
    public final void onPlaybackError(int i, String str) {}

    @Override
    public final void onPlayerStateChanged(PlayerMode previousState, PlayerMode state, int i, int i2) {}

    @Override
    public final void onFinished() {
        AdBreakLoadedEvent event = new AdBreakLoadedEvent(0);
        Class<?> cls = event.getClass();
        Object channel = AdEventBus.defaultChannel;
        cls.getSimpleName();
        this.eventBus.recordEvent(event);
        TaskQueue taskQueue = this.eventBus.taskQueue;
        this.eventBus.submit(TraceWrapping.wrap(new EventDeliveryTask(this.eventBus, channel, event)), false);
        if (this.adSlots.isPresent()) {
            LatencyLogger logger = (LatencyLogger) this.adSlots.get();
            ActionInfoBuilder createBuilder = (ActionInfoBuilder) ActionInfo.DEFAULT_INSTANCE.createBuilder();
            // The break type here is always preroll: its enum number goes into adBreakType and
            // bitField1 gets bit 1, and then the tick follows the ActionInfo, as in onReset2.
            AdBreakType breakType = AdBreakType.LATENCY_AD_BREAK_TYPE_PREROLL;
            createBuilder.copyOnWrite();
            ActionInfo actionInfo = (ActionInfo) createBuilder.instance;
            actionInfo.adBreakType = breakType.number;
            actionInfo.bitField1 |= 1;
            logger.logActionInfo((ActionInfo) createBuilder.build());
            ((LatencyLogger) this.adSlots.get()).logTick("ad_bl");
        }
    }
}
