/*
 * Decides when three playback-related ad triggers fire, based on the most recently loaded stream.
 * At registration each trigger stores a content id in videoIds under the message's d key.
 * onStreamLoaded records the new video id and stage, scans the inherited registry's entries, and
 * activates in one batch those whose stored id and stage meet their type's rule. shouldActivate
 * applies the same rules to a single trigger, onTriggerRemoved drops the stored id, and most other
 * listener callbacks do nothing.
 */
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

public final class VideoStageEventTriggerAdapter extends RegistryTriggerAdapter implements PlaybackSequenceListener{

    /**
     * Must be a DelegatingProvider whose delegate yields a SlotIdRegistry, as isNewStageForVideo
     * casts it that way.
     */
    private final Provider contentProvider;
    /**
     * Null until the first onStreamLoaded; while null, shouldActivate returns false for every
     * trigger.
     */
    private VideoStage playerState;
    /**
     * Id reported by the last loaded stream, compared with each trigger's stored id.
     */
    private String currentVideoId = "";
    /**
     * Written by onTriggerRegistered and StoreValueConsumer, cleared per trigger in
     * onTriggerRemoved.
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
     * True only when a stored id exists, the last stage is NEW and, if checkVideoIds is set, the
     * slot id is absent from the slot-id registry. Example: stage NEW, check on, slot id
     * registered gives false; the same with the check off gives true. The id is only tested for
     * null.
     */
    private final boolean isNewStageForVideo(String videoId, AbstractAdSlot adSlot, boolean checkVideoIds) {
        if (videoId != null && this.playerState == VideoStage.NEW) {
            if (checkVideoIds) {
                InjectProvider lazyProvider = ((DelegatingProvider) this.contentProvider).delegate;
                // With the check flag set, an unset delegate throws IllegalStateException.
                if (lazyProvider == null) {
                    throw new IllegalStateException();
                }
                SlotIdRegistry slotIdRegistry = (SlotIdRegistry) lazyProvider.get();
                // The 1/null value only encodes containment, so obj == null means the slot id is
                // not registered.
                Object obj = slotIdRegistry.getSlotIds().contains(adSlot.getSlotId()) ? 1 : null;

                return obj == null;
            }
            return true;
        }
        return false;
    }

    @Override 
    protected final void validateTrigger(MainMessage message, AbstractAdSlot slot, AdLayout layout) throws AdTriggerException {
        AdTriggerType triggerType = AdTriggerType.forNumber(message.e) != null ? AdTriggerType.forNumber(message.e) : AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;


        // Only the three playback types pass; any other type, UNSPECIFIED included, fails with
        // code 4.
        if (triggerType != AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID && triggerType != AdTriggerType.TRIGGER_TYPE_ON_VIDEO_AD_START_PLAYING && triggerType != AdTriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID) {
            throw new AdTriggerException("Invalid trigger type for v2 VideoStageEventTriggerAdapter.", 4); 
        }
    }

    @Override 
    protected final boolean shouldActivate(MainMessage message, AbstractAdSlot slot, AdRenderingResult result) {
        AdTriggerType triggerType = AdTriggerType.forNumber(message.e) != null ? AdTriggerType.forNumber(message.e) : AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;


        // The payload is read only when the case tag b is 6; otherwise the default instance
        // supplies checkVideoIds.
        TriggerPayload payload = (message.b == 6) ? (TriggerPayload) message.c : TriggerPayload.DEFAULT_INSTANCE;

        // No stream has loaded yet, so there is no stage or current id to compare against.
        if (this.playerState == null) {
            return false;
        }

        // New-playback triggers need a stored id and a NEW stage, and never reach the comparisons
        // below.
        if (triggerType == AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID) {
            Map videoIds = this.videoIds;
            Object obj = videoIds.get(message.d);
           if (obj != null) {
            String videoId = (String) videoIds.get(message.d);
            if (isNewStageForVideo(videoId, slot, payload.checkVideoIds)) {
                return true;
            }
        }
           return false;
        }

        // Ad-start triggers need the interstitial stage and a matching id; content-playback
        // triggers need only the matching id, in any stage. Example: a matching id at stage NEW
        // makes only the content-playback type true.
        return triggerType == AdTriggerType.TRIGGER_TYPE_ON_VIDEO_AD_START_PLAYING && 
            this.playerState == VideoStage.INTERSTITIAL_PLAYING && 
            TextUtils.equals(this.currentVideoId, (CharSequence) this.videoIds.get(message.d)) 
        || (triggerType == AdTriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID && 
            TextUtils.equals(this.currentVideoId, (CharSequence) this.videoIds.get(message.d)));
    }

    @Override
    protected final void onTriggerRemoved(MainMessage message) {
        // Without its stored id, this trigger no longer matches later streams.
        videoIds.remove(message.d);

    }

    /**
     * Has no effect; only onStreamLoaded updates this adapter's state.
     */
    @Override 
   public final void onStatus(String str, int i) {
    }

    @Override
    public final void onCueRange(AdCueRange adCueRange) {
    }

    @Override
    public final void onPlaybackError(PlaybackError playbackError) {
    }

    @Override
    public final void onNonVideoComponent(NonVideoComponentEvent nonVideoComponentEvent) {
    }

    @Override
    public final void onSingleVideo(SingleVideoEvent singleVideoEvent) {
    }

    @Override
    public final void onVideoId(String str) {
    }

    @Override
    public final void onComponentBound(ComponentBindingEvent componentBindingEvent) {
    }

    @Override
    public final void onStageChanged(SequencerStageEvent sequencerStageEvent) {
    }

    @Override
    public final void onStreamLoaded(VideoStage playerState, PlayerResponseModel playerResponse, PlaybackContext playbackContext, String videoId, String str2) {
        // State is set before the scan so that isNewStageForVideo and the id comparisons see the
        // new stream.
        this.currentVideoId = videoId;
        this.playerState = playerState;
        // Matches are collected first and activated after the loop ends, so activation does not
        // run while the registry's list is being iterated.
        ArrayList arrayList = new ArrayList();
        Iterator it = ((List) this.registry.getEntries()).iterator();
        while (it.hasNext()) {
            TriggerEntry entry = (TriggerEntry) it.next();
            MainMessage message = entry.trigger;
            // The three type checks exclude each other, so each message is added at most once.
            AdTriggerType triggerType = AdTriggerType.forNumber(message.e) != null ? AdTriggerType.forNumber(message.e) : AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
            if (triggerType == AdTriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID) {
                // Same rule as shouldActivate's new-playback branch, without its null-stage guard,
                // since playerState was just assigned.
                if ((this.videoIds.get(message.d) != null) && isNewStageForVideo((String) this.videoIds.get(message.d), entry.slot, (message.b == 6 ? (TriggerPayload) message.c : TriggerPayload.DEFAULT_INSTANCE).checkVideoIds)) {
                    arrayList.add(message);
                }
            }
            AdTriggerType triggerType2 = AdTriggerType.forNumber(message.e) != null ? AdTriggerType.forNumber(message.e) : AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
            if (triggerType2 == AdTriggerType.TRIGGER_TYPE_ON_VIDEO_AD_START_PLAYING) {
                if (this.playerState == VideoStage.INTERSTITIAL_PLAYING && TextUtils.equals(this.currentVideoId, (CharSequence) this.videoIds.get(message.d))) {
                    arrayList.add(message);
                }
            }
            AdTriggerType triggerType3 = AdTriggerType.forNumber(message.e) != null ? AdTriggerType.forNumber(message.e) : AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
            if (triggerType3 == AdTriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID) {
                if (TextUtils.equals(this.currentVideoId, (CharSequence) this.videoIds.get(message.d))) {
                    arrayList.add(message);
                }
            }
        }
        // When nothing matches, activateTriggers is not called.
        if (!arrayList.isEmpty()) {
            activateTriggers(arrayList);

        }
    }

    @Override 
    public final void onMessage(int i, String str) {
    }

    @Override 
    public final void onWatchNextLoaded(WatchNextResponseModel watchNextResponseModel, String str, PlayerResponseModel playerResponseModel) {
    }

    @Override 
    public final void onTransition(PlayerMode oldSize, PlayerMode newSize, int errcode, int height) {
    }

    @Override 
    public final void onProgress(String str, long j, long j2, long j3) {
    }

    /**
     * Leaves playerState, currentVideoId and videoIds as they are.
     */
    @Override 
    public final void onReset() {
    }

    /**
     * Stores the opportunity's contentCpn under the trigger's d key; result must be an
     * AdOpportunityContextModel or the cast throws. With no id present nothing is stored, so a
     * new-playback trigger cannot fire, and the other two types compare the current id with a
     * missing value.
     */
    @Override
    protected final void onTriggerRegistered(int messageType, MainMessage trigger, AbstractAdSlot slot, AdRenderingResult result) {
        StoreValueConsumer storeValueCallback = new StoreValueConsumer(this, trigger);
        Optional videoId = ((AdOpportunityContextModel) result).contentCpn;
        if (videoId.isPresent()) {
            Object value = videoId.get();
            storeValueCallback.adapter.videoIds.put(storeValueCallback.trigger.d, value);
        }
    }
}
