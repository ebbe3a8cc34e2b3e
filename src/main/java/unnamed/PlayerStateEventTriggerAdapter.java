/*
 * Fires media-resumed triggers for the content they were registered against. When a trigger is
 * added, the content id from its ad opportunity context is stored under the trigger's label, and
 * removing the trigger deletes that entry. Playback state callbacks track the current media id and
 * a resumePending flag. The first state-2 event for a media sets the flag, and each later one
 * fires every media-resumed trigger mapped to that id. The other watch callbacks do nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class PlayerStateEventTriggerAdapter extends AbstractTriggerAdapter implements WatchEventListener {
    /**
     * Media id from the last playback state callback; when it changes, resumePending is reset.
     */
    private String currentMediaId;
    /**
     * Set by the first state-2 event for the current media. While it is set, each later state-2
     * event fires matching triggers.
     */
    private boolean resumePending;
    /**
     * Maps trigger label to content id; onTriggerAdded fills it and onTriggerRemoved clears it.
     */
    final Map triggerMediaIds;

    public PlayerStateEventTriggerAdapter(Provider abstractAdapterDependencies) {
        super(abstractAdapterDependencies);
        this.triggerMediaIds = new ConcurrentHashMap();
    }

    @Override
    public final void onMediaStatus(String str, int i) {}

    @Override
    protected final void onTriggerRemoved(MainMessage mainMessage) {
        this.triggerMediaIds.remove(mainMessage.label);
    }

    @Override
    public final void onVideoQuality(AdCueRange adCueRange) {}

    @Override
    public final void onAdBreak(PlaybackError playbackError) {}

    @Override
    public final void onCaptionsEvent(NonVideoComponentEvent nonVideoComponentEvent) {}

    @Override
    public final void onSubtitleEvent(SingleVideoEvent singleVideoEvent) {}

    @Override
    public final void onVideoIdChanged(String str) {}

    @Override
    public final void onStreamEvent(ComponentBindingEvent componentBindingEvent) {}

    @Override
    public final void onBufferingEvent(SequencerStageEvent sequencerStageEvent) {}

    @Override
    protected final void onTriggerAdded(int i, MainMessage mainMessage, AdSlot adSlot, AdRenderingResult adRenderingResult) {
        // The consumer only bundles this adapter with the trigger here; the put below is done
        // inline rather than through its accept method.
        TriggerValueConsumer valueConsumer = new TriggerValueConsumer(this, mainMessage);
        Optional contentCpn = ((AdOpportunityContextModel) adRenderingResult).contentCpn;
        // With no content id present, nothing is stored, so this trigger can never match in
        // onPlaybackStateChanged.
        if (contentCpn.isPresent()) {
            Object value = contentCpn.get();
            PlayerStateEventTriggerAdapter owner = valueConsumer.owner;
            MainMessage trigger = valueConsumer.trigger;
            owner.triggerMediaIds.put(trigger.label, value);
        }
    }

    @Override
    public final void onPlayerResponse(PlaybackSession playbackSession, PlayerResponseModel playerResponseModel, PlaybackContext playbackContext, String str, String str2) {}

    @Override
    public final void onWatchNextResponse(WatchNextResponseModel watchNextResponseModel, String str, PlayerResponseModel playerResponseModel) {}

    @Override
    public final void onPlaybackStateChanged(int i, String str) {
        // A switch to another media id, including to or from null, clears resumePending. The first
        // state-2 event on the new media then only sets the flag.
        if (!TextUtils.equals(this.currentMediaId, str)) {
            this.currentMediaId = str;
            this.resumePending = false;
        }
        // Only state 2 with a non-null media id matters. For example, states 2, 2, 2 on one media
        // set the flag on the first event and fire on the second and third, because the flag is
        // not cleared here.
        if (i == 2 && str != null) {
            if (!this.resumePending) {
                this.resumePending = true;
                return;
            }
            ArrayList entries = new ArrayList();
            List list = this.entrySource.getEntries();
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                MainMessage mainMessage = ((TriggerEntry) list.get(i2)).trigger;
                AdTriggerType triggerType = AdTriggerType.TRIGGER_TYPE_MEDIA_RESUMED;
                AdTriggerType forNumber = AdTriggerType.forNumber(mainMessage.version);
                if (forNumber == null) {
                    forNumber = AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
                }
                // A trigger fires only if its type is media resumed and the id stored for its
                // label equals the current media id. A label with no stored id gives null and
                // never matches.
                if (forNumber == triggerType && str.equals(this.triggerMediaIds.get(mainMessage.label))) {
                    entries.add(mainMessage);
                }
            }
            if (!entries.isEmpty()) {
                fireTriggers(entries);
            }
        }
    }

    @Override
    public final void onSeekRange(SeekState seekState, SeekState seekState2, int i, int i2) {}

    @Override
    public final void onReset() {}

    @Override
    public final void onProgress(String str, long j, long j2, long j3) {}

    @Override
    protected final void validate(MainMessage mainMessage, AdSlot adSlot, AdLayout adLayout) throws TriggerValidationException {
        AdTriggerType triggerType;
        int version = mainMessage.version;
        AdTriggerType forNumber = AdTriggerType.forNumber(version);
        if (forNumber == null) {
            triggerType = AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
        } else {
            triggerType = forNumber;
        }
        if (triggerType != AdTriggerType.TRIGGER_TYPE_MEDIA_RESUMED) {
            throw new TriggerValidationException("Invalid trigger type for v2 PlayerStateEventTriggerAdapter.", 4);
        }
    }
}
