/*
 * Turns fatal playback errors on the current video into ad layout dispatches. onVideoChanged
 * records the video ID. onPlaybackError then walks every registered entry and resets its item.
 * Each item whose primary ID matches that video, and which is not both dismissible and already
 * triggered per the helper, has its entry wrapped with a ValueGetterMap holding the error as an
 * AdPlaybackState. All matches go to the layout callback in one onLayoutsReady call; the remaining
 * listener methods do nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

public final class EndpointFilter extends BaseTriggerAdapter implements PlaybackListener {
    /**
     * Read only when there is something to dispatch; at that point it must be a DelegatingProvider
     * with a non-null delegate.
     */
    private final Provider callbackProvider;
    /**
     * Last ID from onVideoChanged; null until the first call.
     */
    private String currentVideoId;
    private final VideoStartVolumeTrigger helper;

    public EndpointFilter(Provider callbackProvider, VideoStartVolumeTrigger helper) {
        this.callbackProvider = callbackProvider;
        this.helper = helper;
    }

    @Override
    protected final ImmutableSet getTriggerType() {
        return ImmutableSet.of(AdAnnotatedItem.class);
    }

    @Override
    public final void onVideoChanged(String videoId, int type) {
        this.currentVideoId = videoId;
    }

    @Override
    public final void onCueRange(AdCueRange cueRange) {
        // Empty
    }

    @Override
    public final void onPlaybackError(PlaybackError error) {
        // With no video recorded (null or empty ID), no error can match, and no item is reset.
        if (TextUtils.isEmpty(this.currentVideoId)) return;

        List<AdSlotEntry> validItems = new ArrayList();

        for (AdSlotEntry entry : (List<AdSlotEntry>) this.registry.getRegisteredTriggers()) {
            AdAnnotatedItem item = (AdAnnotatedItem) entry.renderer;
            // Runs for every entry, including when the error is not fatal or the item does not
            // match.
            item.reset();

            boolean isTriggered = item.isDismissible() && this.helper.isTriggered(item.getPrimaryId());
            boolean isMatch = error.fatal && TextUtils.equals(item.getPrimaryId(), this.currentVideoId);

            // E.g. current video "abc", a fatal error and item ID "abc": the entry is dispatched
            // unless the item is dismissible and the helper reports "abc" as triggered.
            if (isMatch && !isTriggered) {
                AdPlaybackState state =
                        new AdPlaybackState(AdPlaybackState.fromErrorCode(error.getType()), error.details);

                ValueGetterMap data =
                        ValueGetterMap.of(
                                Arrays.asList(new PlaybackStateValue(state)));

                // The dispatched entry is a new one built from the registered entry plus the error
                // data; the registered entry itself is not added.
                AdSlotEntry event = new AdSlotEntry(entry, data);
                validItems.add(event);
            }
        }

        if (!validItems.isEmpty()) {
            DelegatingProvider delegateProvider = (DelegatingProvider) this.callbackProvider;
            InjectProvider lazy = delegateProvider.delegate;
            if (lazy != null) {
                AdLayoutCallback callback = (AdLayoutCallback) lazy.get();
                callback.onLayoutsReady(validItems);
            } else {
                throw new IllegalStateException();
            }
        }
    }

    @Override
    public final void onNonVideoComponent(NonVideoComponentEvent event) {
        // Empty
    }

    @Override
    public final void onSingleVideo(SingleVideoEvent event) {
        // Empty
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
