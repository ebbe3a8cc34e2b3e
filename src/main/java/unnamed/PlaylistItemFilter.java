/*
 * Dispatches HintItem entries whose hint equals the identifier of the video in a single-video
 * event. The filter subscribes itself to the PlaybackMonitor while being constructed, so every
 * instance starts receiving events at once. Apart from onSingleVideo, all listener methods do
 * nothing. Unlike the other filters here, it has no helper and applies no
 * dismissible-and-triggered check.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public final class PlaylistItemFilter extends BaseTriggerAdapter implements PlaybackListener {
    /**
     * Read only when there are matches; at that point it must be a DelegatingProvider with a
     * non-null delegate.
     */
    private final Provider callbackProvider;

    public PlaylistItemFilter(Provider callbackProvider, PlaybackMonitor monitor) {
        this.callbackProvider = callbackProvider;
        // Registers this listener with the monitor; each constructed filter makes its own
        // registration.
        monitor.addEventListener(this);
    }

    @Override
    protected final ImmutableSet getTriggerType() {
        return ImmutableSet.of(HintItem.class);
    }

    @Override
    public final void onVideoChanged(String videoId, int type) {
        // Empty
    }

    @Override
    public final void onCueRange(AdCueRange cueRange) {
        // Empty
    }

    @Override
    public final void onPlaybackError(PlaybackError error) {
        // Empty
    }

    @Override
    public final void onNonVideoComponent(NonVideoComponentEvent event) {
        // Empty
    }

    @Override
    public final void onSingleVideo(SingleVideoEvent event) {
        List<AdSlotEntry> validItems = new ArrayList();

        for (AdSlotEntry entry : (List<AdSlotEntry>) this.registry.getRegisteredTriggers()) {
            // Every registered entry's renderer is cast to HintItem.
            HintItem item = (HintItem) entry.renderer;
            // The comparison calls equals on the identifier, so the event's video identifier must
            // be non-null; a null hint simply does not match.
            if (event.video.getIdentifier().equals(item.getHint())) {
                validItems.add(entry);
            }
        }

        // An empty result skips the callback entirely; otherwise all matches go in one
        // onLayoutsReady call.
        if (!validItems.isEmpty()) {
            DelegatingProvider delegateProvider = (DelegatingProvider) this.callbackProvider;
            InjectProvider lazy = delegateProvider.delegate;
            if (lazy != null) {
                ((AdLayoutCallback) lazy.get()).onLayoutsReady(validItems);
            } else {
                throw new IllegalStateException();
            }
        }
    }

    @Override
    public final void onVideoId(String videoId) {
        // Empty
    }

    @Override
    public final void onComponentBinding(ComponentBindingEvent event) {
        // Empty
    }

    @Override
    public final void onSequencerStage(SequencerStageEvent event) {
        // Empty
    }

    @Override
    public final void onPlayerState(
            PlayerState state,
            PlayerResponseModel response,
            PlaybackContext context,
            String videoId,
            String playlistId) {
        // Empty
    }

    @Override
    public final void onWatchNext(WatchNextResponseModel watchNext, String videoId, PlayerResponseModel player) {
        // Empty
    }

    @Override
    public final void onPlaylist(int event, String playlistId) {
        // Empty
    }

    @Override
    public final void onScreenMode(ScreenMode state, ScreenMode mode, int flags, int config) {
        // Empty
    }

    @Override
    public final void onReset() {
        // Empty
    }

    @Override
    public final void onProgress(String videoId, long played, long total, long duration) {
        // Empty
    }
}
