package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Handles the three content-video playback trigger types. It stores a video id per trigger label
 * and checks it against each playback state change.
 */
public final class VideoStageEventTriggerAdapter extends RegistryTriggerAdapter implements WatchNextLoadListener{

    private final Provider contentProvider;
    private VideoStage playerState;
    /**
     * Empty until the first playback state change. After that it holds the last reported id, which
     * may be null.
     */
    private String currentVideoId = "";
    /**
     * Keyed by message label. storeTriggerValue writes entries, StoreValueConsumer may write them
     * too, and onTriggerRemoved deletes them.
     */
    public final Map videoIds = new HashMap();
    

    public VideoStageEventTriggerAdapter(
            Provider playerStateProvider,
            Provider videoIdsProvider) {
        super(playerStateProvider);
        this.contentProvider = videoIdsProvider;
        this.playerState = null;
    }

    /**
     * True only for a non-null id while the player is NEW. With checkVideoIds set, the slot's id
     * must also be absent from the slot registry. The id's value is otherwise not compared.
     */
    private final boolean isNewStageForVideo(String videoId, AdSlot adSlot, boolean checkVideoIds) {
        if (videoId != null && this.playerState == VideoStage.NEW) {
            if (checkVideoIds) {
                InjectProvider lazyProvider = ((DelegatingProvider) this.contentProvider).delegate;
                if (lazyProvider == null) {
                    // The delegate must be set before the first check that has checkVideoIds set.
                    throw new IllegalStateException();
                }
                SlotIdRegistry slotIdRegistry = (SlotIdRegistry) lazyProvider.get();
                Object obj = slotIdRegistry.getSlotIds().contains(adSlot.getSlotId()) ? 1 : null;

                return obj == null;
            }
            return true;
        }
        return false;
    }

    @Override 
    protected final void validateTrigger(MainMessage message, AdSlot slot, AdLayout layout) throws TriggerAdapterException {
        AdTriggerType triggerType = AdTriggerType.forNumber(message.version) != null ? AdTriggerType.forNumber(message.version) : AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;


        // Every other type fails with code 4, including unknown numbers mapped to UNSPECIFIED.
        if (triggerType != AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID && triggerType != AdTriggerType.TRIGGER_TYPE_ON_VIDEO_AD_START_PLAYING && triggerType != AdTriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID) {
            throw new TriggerAdapterException("Invalid trigger type for v2 VideoStageEventTriggerAdapter.", 4); 
        }
    }

    @Override 
    protected final boolean isTriggerReady(MainMessage message, AdSlot slot, AdRenderingResult result) {
        AdTriggerType triggerType = AdTriggerType.forNumber(message.version) != null ? AdTriggerType.forNumber(message.version) : AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;


        // The payload is read only when mode is 6. Otherwise the default instance's flags apply.
        TriggerPayload payload = (message.mode == 6) ? (TriggerPayload) message.payload : TriggerPayload.DEFAULT_INSTANCE;

        // No trigger is ready before the first playback state change.
        if (this.playerState == null) {
            return false;
        }

        if (triggerType == AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID) {
            Map videoIds = this.videoIds;
            Object obj = videoIds.get(message.label);
           if (obj != null) {
            String videoId = (String) videoIds.get(message.label);
            if (isNewStageForVideo(videoId, slot, payload.checkVideoIds)) {
                return true;
            }
        }
           return false;
        }

        // START_PLAYING needs INTERSTITIAL_PLAYING and a matching id, while PLAYBACK_WITH_CONTENT
        // needs only the id match. TextUtils.equals treats two nulls as equal, so a label with no
        // stored value matches a null current id.
        return triggerType == AdTriggerType.TRIGGER_TYPE_ON_VIDEO_AD_START_PLAYING && 
            this.playerState == VideoStage.INTERSTITIAL_PLAYING && 
            TextUtils.equals(this.currentVideoId, (CharSequence) this.videoIds.get(message.label)) 
        || (triggerType == AdTriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID && 
            TextUtils.equals(this.currentVideoId, (CharSequence) this.videoIds.get(message.label)));
    }

    @Override
    protected final void onTriggerRemoved(MainMessage message) {
        // Dropping the label stops later playback changes from matching this trigger by a stored
        // id.
        videoIds.remove(message.label);

    }

    @Override 
   public final void onVideoSelected(String str, int i) {
    }

    @Override
    public final void onCueRangeChanged(AdCueRange adCueRange) {
    }

    @Override
    public final void onAdBreakChanged(PlaybackError playbackError) {
    }

    @Override
    public final void onOverlayChanged(NonVideoComponentEvent nonVideoComponentEvent) {
    }

    @Override
    public final void onChapterChanged(SingleVideoEvent singleVideoEvent) {
    }

    @Override
    public final void onAdIdChanged(String str) {
    }

    @Override
    public final void onMarkerChanged(ComponentBindingEvent componentBindingEvent) {
    }

    @Override
    public final void onCaptionChanged(SequencerStageEvent sequencerStageEvent) {
    }

    @Override
    public final void onPlaybackStateChanged(VideoStage playerState, PlayerResponseModel playerResponse, PlaybackContext playbackContext, String videoId, String str2) {
        // Both fields are stored before the scan, because the readiness checks below read them.
        this.currentVideoId = videoId;
        this.playerState = playerState;
        ArrayList arrayList = new ArrayList();
        // Rescans every registered entry. The three type checks are mutually exclusive, so each
        // message is added at most once.
        Iterator it = ((List) this.entries.getEntries()).iterator();
        while (it.hasNext()) {
            TriggerEntry entry = (TriggerEntry) it.next();
            MainMessage message = entry.trigger;
            AdTriggerType triggerType = AdTriggerType.forNumber(message.version) != null ? AdTriggerType.forNumber(message.version) : AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
            if (triggerType == AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID) {
                if ((this.videoIds.get(message.label) != null) && isNewStageForVideo((String) this.videoIds.get(message.label), entry.slot, (message.mode == 6 ? (TriggerPayload) message.payload : TriggerPayload.DEFAULT_INSTANCE).checkVideoIds)) {
                    arrayList.add(message);
                }
            }
            AdTriggerType triggerType2 = AdTriggerType.forNumber(message.version) != null ? AdTriggerType.forNumber(message.version) : AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
            if (triggerType2 == AdTriggerType.TRIGGER_TYPE_ON_VIDEO_AD_START_PLAYING) {
                if (this.playerState == VideoStage.INTERSTITIAL_PLAYING && TextUtils.equals(this.currentVideoId, (CharSequence) this.videoIds.get(message.label))) {
                    arrayList.add(message);
                }
            }
            AdTriggerType triggerType3 = AdTriggerType.forNumber(message.version) != null ? AdTriggerType.forNumber(message.version) : AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
            if (triggerType3 == AdTriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID) {
                if (TextUtils.equals(this.currentVideoId, (CharSequence) this.videoIds.get(message.label))) {
                    arrayList.add(message);
                }
            }
        }
        // Nothing is dispatched when no entry matched.
        if (!arrayList.isEmpty()) {
            dispatchTriggers(arrayList);

        }
    }

    @Override 
    public final void onErrorOccurred(int i, String str) {
    }

    @Override 
    public final void onWatchNextLoaded(WatchNextResponseModel watchNextResponseModel, String str, PlayerResponseModel playerResponseModel) {
    }

    @Override 
    public final void onSizeChanged(ViewSize oldSize, ViewSize newSize, int errcode, int height) {
    }

    @Override 
    public final void onProgress(String str, long j, long j2, long j3) {
    }

    @Override 
    public final void onReset() {
    }

    @Override
    protected final void storeTriggerValue(int messageType, MainMessage trigger, AdSlot slot, AdRenderingResult result) {
        StoreValueConsumer storeValueCallback = new StoreValueConsumer(this, trigger);
        // Assumes the result is an AdOpportunityContextModel. An absent contentCpn stores nothing
        // for this label.
        Optional videoId = ((AdOpportunityContextModel) result).contentCpn;
        if (videoId.isPresent()) {
            Object value = videoId.get();
            // Same write that StoreValueConsumer.accept performs. The value is later read as a
            // String.
            storeValueCallback.adapter.videoIds.put(storeValueCallback.trigger.label, value);
        }
    }
}
