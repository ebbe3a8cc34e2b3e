/*
 * Registers StreamInfo triggers through the base adapter and activates them from player messages.
 * Building the adapter subscribes it to the broadcaster. On a message with type code 4 it scans
 * the registry, keeps the StreamInfo entries whose title equals the message text and passes the
 * remaining filters, and delivers them to the layout callback in one batch. No other callback it
 * implements changes any state.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public final class InterstitialTriggerAdapter extends BaseTriggerAdapter implements PlaybackSequenceListener, MuteListener
{
    private final Provider listenerProvider;
    private final VideoStartVolumeTrigger playbackState;
    
    public InterstitialTriggerAdapter(final Provider listenerProvider, final VideoStartVolumeTrigger playbackState, final ListenerBroadcaster listenerBroadcaster) {
        this.listenerProvider = listenerProvider;
        this.playbackState = playbackState;
        // Subscribing in the constructor means each instance receives events as soon as it is
        // built.
        listenerBroadcaster.listeners.add(this);
    }
    
    @Override
    public final void onSingleVideo(final SingleVideoEvent singleVideoEvent) {
    }
    
    @Override
    public final void onPlaybackError(final PlaybackError playbackError) {
    }
    
    @Override
    public final void onStageChanged(final SequencerStageEvent sequencerStageEvent) {
    }
    
    @Override
    public final void onComponentBound(final ComponentBindingEvent componentBindingEvent) {
    }
    
    @Override
    public final void onVideoId(final String s) {
    }
    
    @Override
    public final void onStatus(final String s, final int n) {
    }
    
    @Override
    public final void onWatchNextLoaded(final WatchNextResponseModel watchNextResponseModel, final String s, final PlayerResponseModel playerResponseModel) {
    }
    
    @Override
    public final void onReset() {
    }
    
    @Override
    public final void onStreamLoaded(final VideoStage interstitialState, final PlayerResponseModel playerResponseModel, final PlaybackContext playbackContext, final String s, final String s2) {
        final VideoStage[] array = { VideoStage.INTERSTITIAL_REQUESTED, VideoStage.INTERSTITIAL_PLAYING };
        for (int i = 0; i < 2 && interstitialState != array[i]; ++i) {
        }
    }
    
    @Override
    protected final ImmutableSet getTriggerType() {
        // Only StreamInfo triggers pass the base class type check, so every registry entry read in
        // onMessage is expected to hold one.
        return ImmutableSet.of(StreamInfo.class);
    }
    
    @Override
    public final void onMessage(final int n, final String s) {
        // Messages with any other type code are ignored.
        if (n == 4) {
            final List list = new ArrayList();
            for (final AdSlotEntry adSlotEntry : (List<AdSlotEntry>)this.registry.getEntries()) {
                final AdRenderable renderer = adSlotEntry.renderer;
                if (renderer instanceof StreamInfo) {
                    final StreamInfo streamInfo = (StreamInfo)renderer;
                    // An entry is skipped when getBitrate returns 2, when its title differs from
                    // the message text (TextUtils.equals treats two nulls as equal), or when it is
                    // deferred and the playback state already reports its title as triggered. For
                    // example, message text "x" with an entry titled "x", bitrate 1 and not
                    // deferred is delivered.
                    if (streamInfo.getBitrate() == 2 || !TextUtils.equals((CharSequence)streamInfo.getTitle(), (CharSequence)s) || (streamInfo.isDeferred() && this.playbackState.isTriggered(streamInfo.getTitle()))) {
                        continue;
                    }
                    list.add(adSlotEntry);
                }
            }
            // The callback is resolved and invoked only when at least one entry qualifies.
            // Delivered entries stay registered and can match again on a later message.
            if (!list.isEmpty()) {
                final InjectProvider delegate = ((DelegatingProvider)this.listenerProvider).delegate;
                if (delegate == null) {
                    throw new IllegalStateException();
                }
                ((AdLayoutCallback)delegate.get()).onLayoutsReady(list);
            }
        }
    }
    
    @Override
    public final void onMuteChanged(final boolean b) {
    }
    
    @Override
    public final void onCueRange(final AdCueRange adCueRange) {
    }
    
    @Override
    public final void onProgress(final String s, final long n, final long n2, final long n3) {
    }
    
    @Override
    public final void onNonVideoComponent(final NonVideoComponentEvent nonVideoComponentEvent) {
    }
    
    @Override
    public final void onTransition(final PlayerMode playerMode, final PlayerMode playerMode2, final int n, final int n2) {
    }
}
