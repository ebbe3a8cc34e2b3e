/*
 * Plays a media ad by inserting its stream into the slot's playback context and reporting its
 * lifecycle to the layout listener. release() tags the ad's player response with "dibs",
 * subscribes to playback events, inserts one ad stream at the midroll offset and builds a timeline
 * component from the content and ad CPNs. Any AdLoadException or AdException raised there is
 * turned into an onAdEvent report. Afterwards onPlaybackStateChanged reports the start and
 * onPlayerError exits or reports failure, both only for events whose CPN equals the ad's q value,
 * and onPause removes the listener that release added.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

/**
 * The constructor reads MediaAdValue from the layout metadata and PlaybackContextValue from the
 * slot metadata and casts them directly, so both entries must hold values of those types.
 */
@LayoutBinding(layoutType = LayoutType.LAYOUT_TYPE_MEDIA, slotType = SlotType.SLOT_TYPE_PLAYER_BYTES, layoutMetadataKeys = MediaAdValue.class, slotMetadataKeys = {PlaybackContextValue.class, StringValueC.class})
public final class DibsAdLayout implements SingleMediaAdLayoutCallbacks, WatchNextLoadListener {
    private final AdLayoutListener layoutListener;
    private final PlaybackEventSource eventSource;
    private final AdSlotEventSink eventSink;
    private final AbstractAdSlot slot;
    private final AdLayout layout;
    private final StreamFactory streamFactory;
    private final ConfigHolder configHolder;
    private final TimelineFactory timelineFactory;
    private final MediaAd mediaAd;
    private final PlaybackContext playbackContext;
    // Set once the ad's stream first reaches VIDEO_PLAYING, so onAdStarted is reported at most
    // once per instance.
    private boolean playbackStarted;

    public DibsAdLayout(AdLayoutListener layoutListener, PlaybackEventSource eventSource, AdSlotEventSink eventSink, AbstractAdSlot slot, AdLayout layout, StreamFactory streamFactory, ConfigHolder configHolder, TimelineFactory timelineFactory) {
        this.layoutListener = layoutListener;
        this.eventSource = eventSource;
        this.eventSink = eventSink;
        this.slot = slot;
        this.layout = layout;
        this.streamFactory = streamFactory;
        this.configHolder = configHolder;
        this.timelineFactory = timelineFactory;

        this.mediaAd = (MediaAd) layout.getClientMetadata().getValueFor(MediaAdValue.class);
        this.playbackContext = (PlaybackContext) slot.getClientMetadata().getValueFor(PlaybackContextValue.class);
        this.playbackStarted = false;
    }

    @Override
    public final void skip(int i) {
        // The skip reason is forwarded unchanged, and no playback state is touched here.
        this.layoutListener.onAdSkipped(this.slot, this.layout, i);
    }

    @Override
    public final void onPause() {
        // Undoes the registration made in release, so no start or error callbacks arrive after a
        // pause.
        this.eventSource.removeEventListener(this);
    }

    @Override
    public final void onRenderingEnded() {
    }

    @Override
    public final AdLayout getLayoutState() {
        throw null;
    }

    @Override
    public final void release() {
        PlayerAd ad = this.mediaAd;
        // The tag goes into the ad's own player response map before its stream is created from
        // that same response below.
        ad.getPlayerResponse().l().a.put("dibs", Boolean.TRUE);
        // Registration comes before the stream is inserted, so onPlaybackStateChanged and
        // onPlayerError can see events for the ad's CPN from the start.
        this.eventSource.addEventListener(this);
        try {
            long midrollOffset;
            // The offset comes from the first entry trigger when it is an AdPlaybackInfo, using
            // its state's value. In every other case, including an empty trigger list, it falls
            // back to AdBreakUtils.getMidrollOffset.
            if (!this.slot.getEntryTriggers().isEmpty()) {
                AdRenderable entryTrigger = (AdRenderable) this.slot.getEntryTriggers().get(0);
                if (entryTrigger instanceof AdPlaybackInfo) {
                    midrollOffset = ((AdPlaybackInfo) entryTrigger).getState().value;
                } else {
                    midrollOffset = AdBreakUtils.getMidrollOffset(this.slot, this.layout, this.configHolder);
                }
            } else {
                midrollOffset = AdBreakUtils.getMidrollOffset(this.slot, this.layout, this.configHolder);
            }

            StreamFactory streamFactory = this.streamFactory;
            PlaybackContext playbackContext = this.playbackContext;
            // Exactly one node is built, so exactly one stream, the ad's, is inserted.
            TimelineNode[] timelineNodeArr = new TimelineNode[1];

            PlayerResponseModel mainPlayerResponse = ad.getPlayerResponse();
            String str = ad.q;
            // The stream is keyed by the ad's q value, which is also the CPN that the event
            // handlers below compare against.
            timelineNodeArr[0] = streamFactory.createStream(mainPlayerResponse, str, playbackContext, PlaybackRequest.newBuilder().build(), true);
            streamFactory.insertStreams(playbackContext, midrollOffset, false, 0L, timelineNodeArr);
            // The content CPN is read only when the slot metadata actually contains a StringValueC
            // entry; otherwise it stays null and fails the emptiness check below.
            String str2 = ((ClientMetadata) this.slot.getClientMetadata()).entries.containsKey(StringValueC.class) ? (String) this.slot.getClientMetadata().getValueFor(StringValueC.class) : null;

            // A null or empty CPN is logged as a warning for control-flow-layer slots and as an
            // error otherwise, then raised as AdException code 52, which the catch below reports.
            if (TextUtils.isEmpty(str2)) {
                AbstractAdSlot adSlot = this.slot;
                AdLayout adLayout = this.layout;
                if (ControlFlowLog.isControlFlowLayer(adSlot)) {
                    ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, adSlot, adLayout, "Missing or empty content CPN for DIBS playback.");
                } else {
                    ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, adSlot, adLayout, "Missing or empty content CPN for DIBS playback.");
                }
                throw new AdException("Missing or empty content CPN for DIBS playback.", 52);
            }
            TimelineFactory timelineFactory = this.timelineFactory;
            // Order matters: the content CPN is element 0 and the ad CPN element 1. The content
            // CPN already passed the emptiness check, so only a null ad q value can fail this
            // loop, with a NullPointerException naming index 1.
            Object[] cpns = {str2, str};
            for (int i = 0; i < 2; i++) {
                if (cpns[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            // A null component means the timeline could not be set up, and this is reported as
            // code 115 after the same two-level logging as above.
            if (timelineFactory.createComponent(new RegularImmutableList(cpns, 2)) == null) {
                AbstractAdSlot adSlot2 = this.slot;
                AdLayout adLayout2 = this.layout;
                if (ControlFlowLog.isControlFlowLayer(adSlot2)) {
                    ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, adSlot2, adLayout2, "Failed to initialize VirtualSingleVideoComponent for DIBS playback.");
                } else {
                    ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, adSlot2, adLayout2, "Failed to initialize VirtualSingleVideoComponent for DIBS playback.");
                }
                throw new AdException("Failed to initialize VirtualSingleVideoComponent for DIBS playback.", 115);
            }
        } catch (AdLoadException | AdException e) {
            // Both exception kinds are cast to AdErrorCoded and rebuilt as a fresh AdException
            // with the same code. A null message becomes "", and the result is reported with event
            // type 9.
            this.layoutListener.onAdEvent(this.slot, this.layout, new AdException(e.getMessage() != null ? e.getMessage() : "", ((AdErrorCoded) e).getErrorCode()), 9);
        }
    }

    @Override
    public final void onProgress(String str, long value, long j, long j2) {
    }

    @Override
    public final void onVideoStateChanged(String str, int i) {
    }

    @Override
    public final void onVideoQualityChanged(AdCueRange adCueRange) {
    }

    @Override
    public final void onCaptionsChanged(PlaybackError errorState) {
    }

    @Override
    public final void onAudioTrackChanged(NonVideoComponentEvent audioTrackEvent) {
    }

    @Override
    public final void onSubtitleChanged(SingleVideoEvent singleVideoEvent) {
    }

    @Override
    public final void onVideoIdChanged(String str) {
    }

    @Override
    public final void onPlaybackStateChanged(ComponentBindingEvent playbackStateEvent) {
        VideoStage stage = playbackStateEvent.stage;
        // Events for other CPNs are ignored, and once playbackStarted is set any further
        // VIDEO_PLAYING events are ignored too.
        if (TextUtils.equals(playbackStateEvent.cpn, this.mediaAd.q) && !this.playbackStarted) {
            if (stage == VideoStage.VIDEO_PLAYING) {
                this.playbackStarted = true;
                this.layoutListener.onAdStarted(this.slot, this.layout);
            }
        }
    }

    @Override
    public final void onVideoMetadataChanged(SequencerStageEvent event) {
    }

    @Override
    public final void onInterstitialEvent(InterstitialEvent interstitialEvent, PlayerResponseModel playerResponse, PlaybackContext playbackContext, String str, String str0) {
    }

    @Override
    public final void onWatchNextLoaded(WatchNextResponseModel model, String str, PlayerResponseModel playerResponse) {
    }

    @Override
    public final void onPlayerError(int value, String str) {
        // Only errors for the ad's own CPN count. Value 7 exits the layout with 0, value 8 reports
        // AdException code 23 with event type 16, and every other value is ignored.
        if (TextUtils.equals(str, this.mediaAd.q)) {
            if (value == 7) {
                this.eventSink.exitLayout(this.layout, 0);
            } else if (value == 8) {
                this.layoutListener.onAdEvent(this.slot, this.layout, new AdException("Player state error during DIBS playback.", 23), 16);
            }
        }
    }

    @Override
    public final void onScreenModeChanged(ScreenMode screenMode, ScreenMode screenMode2, int i, int i2) {
    }

    @Override
    public final void onReset() {
    }
}
