/*
 * Receives Spatializer state callbacks and keeps volatile enabled and available copies that
 * SpatializerHelper reads. Both callbacks re-read the Spatializer instead of using the callback
 * argument. It acts only when the combined enabled-and-available state differs from
 * lastSpatializing, a selector, player and buffer supplier are all set, and the stream has
 * adaptive or progressive formats. On such a flip it may rebuild the audio codec request,
 * refreshes playback and passes the new state to the DRM session.
 */
package unnamed;

import android.media.Spatializer;

import com.google.common.base.Supplier;

final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    volatile boolean spatializerEnabled;
    volatile boolean spatializerAvailable;
    boolean lastSpatializing;
    StreamSelector trackSelector;
    StreamRequest player;
    Supplier bufferSupplier;

    public SpatializerStateListener(boolean spatializerEnabled, boolean spatializerAvailable,
            boolean lastSpatializing, StreamSelector trackSelector, StreamRequest player,
            Supplier bufferSupplier) {
        this.spatializerEnabled = spatializerEnabled;
        this.spatializerAvailable = spatializerAvailable;
        this.lastSpatializing = lastSpatializing;
        this.trackSelector = trackSelector;
        this.player = player;
        this.bufferSupplier = bufferSupplier;
    }

    private final void updateSpatializerState(Spatializer spatializer) {
        boolean enabled = spatializer.isEnabled();
        boolean available = spatializer.isAvailable();
        this.spatializerEnabled = enabled;
        this.spatializerAvailable = available;
        boolean effectiveEnabled = enabled && available;
        StreamSelector trackSelector = this.trackSelector;
        StreamRequest player = this.player;
        Supplier bufferSupplier = this.bufferSupplier;
        if (trackSelector != null && player != null && bufferSupplier != null
                && (player.streamingData.hasAdaptiveFormats || player.streamingData.hasProgressiveFormats)
                && effectiveEnabled != this.lastSpatializing) {
            AbrMode abrMode = player.formatSource;
            // Only ordinal 0 of the mode type rebuilds the format source. The selection is cast to
            // ClientFormatSelection, so any other selection kind throws here.
            if (abrMode.getType().ordinal() == 0) {
                FormatSelectionBase selectionBase = abrMode.getSelection();
                CodecRequest codecRequest = VideoCodecSelector.selectAudioCodec(
                        player.streamingData, player.playerConfig, player.playerSettings,
                        bufferSupplier, player.getPlayerSettings().getCodecPreferences());
                ClientFormatSelection clientSelection = (ClientFormatSelection) selectionBase;
                FormatSelectionResult streamSelection = clientSelection.streamSelectionResult;
                CodecResponse candidateVideoItags = clientSelection.candidateVideoItags;
                // Keeps the earlier stream selection result and candidate itags, and swaps in only
                // the newly chosen codec request.
                player.setFormatSource(new ClientFormatSelection(streamSelection, codecRequest,
                        candidateVideoItags));
            }
            ((VideoPlayer) trackSelector).refreshPlayback(false, true, false);
            DrmSession drmSession = player.drmSession;
            drmSession.updateSpatializer(enabled, available);
        }
        // This is updated even when nothing was refreshed. For example, a flip while player is
        // null is absorbed and not replayed once a player is set.
        this.lastSpatializing = effectiveEnabled;
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        // The boolean argument is ignored, and both values are read again from the spatializer.
        updateSpatializerState(spatializer);
    }

    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        updateSpatializerState(spatializer);
    }
}
