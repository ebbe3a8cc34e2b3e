/*
 * Collects ad layout ids (cpns) as layouts start and replays them to AdIdListeners, including
 * listeners that register after the ids were seen. The object registers itself with the
 * PlaybackSource lazily, on the first layout start or the first addListener, whichever comes
 * first. Per-video lookups for ad state and the top-feed override flag are keyed by id. Those
 * entries and the pending ids are dropped when playback moves to a new video. Most playback
 * callbacks are intentionally empty.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AdsFeedStateManager implements AdSignalStore, PlaybackEventListener,
        AdLayoutListener {
    private final Set listeners;
    private final PlaybackSource feedRegistry;
    private final ConcurrentHashMap adContexts = new ConcurrentHashMap();

    private final ConcurrentHashMap topFeedAnAdOverrides = new ConcurrentHashMap();
    private String currentVideoId;
    private boolean registered;
    /**
     * A concurrent set backed by a ConcurrentHashMap. A cpn seen twice is stored once, and all
     * stored cpns are replayed to each listener as it is added.
     */
    private final Set pendingCpns;

    public AdsFeedStateManager(PlaybackSource feedRegistry) {
        super();
        this.pendingCpns = Collections.newSetFromMap(new ConcurrentHashMap());
        this.listeners = new CopyOnWriteArraySet();
        this.feedRegistry = feedRegistry;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void onPlaybackProgress(String cpn, int time) {
    }

    @Override
    public final void onCueLoaded(AdCueRange cueRange) {
    }

    @Override
    public final void onVideoStarted(PlaybackError error) {
    }

    @Override
    public final void onVideoSizeChanged(NonVideoComponentEvent event) {
    }

    @Override
    public final void onVideoRemoved(SingleVideoEvent event) {
    }

    @Override
    public final void onVideoIdChanged(String videoId) {
    }

    @Override
    public final void onLoadStarted(ComponentBindingEvent event) {
    }

    @Override
    public final void onLoadFinished(SequencerStageEvent event) {
    }

    @Override
    public final void onLayoutStarted(AbstractAdSlot slotId, AdLayout layout) {
        String cpn;
        Iterator iterator;
        AdIdListener listener;
        // Registration happens once per instance. The same check also runs in addListener, so
        // registration happens on whichever of the two calls comes first.
        if(!this.registered) {
            this.registered = true;
            this.feedRegistry.addEventListener(this);
        }

        cpn = layout.getLayoutId();
        // The cpn is recorded before listeners are notified, so a listener added later still
        // receives it through the replay in addListener.
        this.pendingCpns.add(cpn);
        iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            listener = (AdIdListener)iterator.next();
            listener.onAdIdChanged(cpn);
        }

    }

    @Override
    public final void onPlaybackPhaseChanged(PlaybackPhase phase, PlayerResponseModel playerResponse, PlaybackContext videoDetails, String playbackId, String playbackStats) {
        // Only a non-empty playback id is tracked. For example, PLAYBACK_LOADED with "v1" sets
        // currentVideoId to "v1". A later NEW removes the "v1" entries from both maps, clears
        // every pending cpn and resets the id to null. A second NEW then does nothing.
        if(phase == PlaybackPhase.NEW) {
            if(this.currentVideoId != null) {
                if(!this.currentVideoId.isEmpty()) {
                    this.adContexts.remove(this.currentVideoId);
                    this.topFeedAnAdOverrides.remove(this.currentVideoId);
                    this.pendingCpns.clear();
                }

                this.currentVideoId = null;
            }
        } else if(phase == PlaybackPhase.PLAYBACK_LOADED && playbackId != null && !playbackId.isEmpty()) {
            this.currentVideoId = playbackId;
        }

    }

    @Override
    public final void onWatchNextLoaded(WatchNextResponseModel nextResponse, String cpn, PlayerResponseModel playerResponse) {
    }

    @Override
    public final void onPlayerEvent(int event, String videoId) {
    }

    @Override
    public final void onVideoQualityChanged(VideoQuality oldQuality, VideoQuality newQuality, int transition, int responseId) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onProgress(String id, long currentTime, long duration, long progress) {
    }

    @Override
    public final void addListener(AdIdListener listener) {
        String cpn;
        Iterator iterator;
        if(!this.registered) {
            this.registered = true;
            this.feedRegistry.addEventListener(this);
        }

        // The listener is added and then receives every pending cpn. Adding the same listener
        // twice keeps one entry but replays the pending cpns again.
        this.listeners.add(listener);
        iterator = this.pendingCpns.iterator();

        while(iterator.hasNext()) {
            cpn = (String)iterator.next();
            listener.onAdIdChanged(cpn);
        }

    }

    @Override
    public final void removeListener(AdIdListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public final AdsFeedMutationContext getAdState(String adId) {
        if(adId != null && !adId.isEmpty()) {
            // An unknown id also yields defaultInstance, so the result alone does not show whether
            // the id was ever stored.
            return (AdsFeedMutationContext)ConcurrentMap$_EL.getOrDefault(this.adContexts, adId, AdsFeedMutationContext.defaultInstance);
        } else {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Failed to get AdsFeedMutationContext for empty cpn");
            return AdsFeedMutationContext.defaultInstance;
        }
    }

    @Override
    public final Boolean getAdFlag(String adId) {
        Boolean isTopFeedAnAdOverride;
        if(adId != null && !adId.isEmpty()) {
            // Returns null both for an id with no stored override and for a null or empty id.
            isTopFeedAnAdOverride = (Boolean)this.topFeedAnAdOverrides.get(adId);
        } else {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Failed to get isTopFeedAnAdOverride for empty cpn");
            isTopFeedAnAdOverride = null;
        }

        return isTopFeedAnAdOverride;
    }
}
