/*
 * Watches data transfers on the "/videoplayback" path and turns their progress into
 * PlayerEventListener callbacks. onTransferInitializing parses the itag query parameter and
 * records the request end position in PlaybackResources the first time each itag is seen. If the
 * itag is in either registry, it also registers a TrackLoadState for the data source. The start,
 * byte and end callbacks look that state up, and the end callback removes it. Every method
 * synchronizes on this instance, so the map and the byte counters change under one lock.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSource;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TrackTransferListener implements TransferListener {
    private final PlayerEventListener target;
    private final Map trackStates;
    private final PlaybackResources sessionState;

    public TrackTransferListener(PlayerEventListener target, PlaybackResources sessionState) {
        this.trackStates = new HashMap();
        // With debug flags on, a null target fails here instead of at the first callback.
        if (DebugFlags.debugEnabled) {
            target.getClass();
        }
        this.target = target;
        this.sessionState = sessionState;
    }

    @Override
    public final void onBytesTransferred(DataSource dataSource, DataSpec dataSpec, boolean b, int bytes) {
        synchronized (this) {
            final TrackLoadState state = (TrackLoadState) this.trackStates.get(dataSource);
            // Transfers that were never registered at initialization are ignored.
            if (state == null) {
                return;
            }
            // Fires once per state: after the first non-empty chunk, bytesLoaded is above zero.
            if (state.bytesLoaded == 0L && bytes > 0) {
                this.target.onAudioFocusChanged(state.isAudio, state.isMuxed);
            }
            // isMuxed holds the from-start flag, so the size thresholds only fire for transfers
            // that did not begin at position 0.
            if (!state.isMuxed) {
                if (state.isAudio) {
                    // Example: audio at 100000 bytes receiving 4000 reaches 104000 ≥ 102400 and
                    // fires onLoopEnd once; later chunks start above the threshold, so it does not
                    // repeat. Video uses 40960 the same way with onEnded.
                    if (state.bytesLoaded < 102400L && state.bytesLoaded + bytes >= 102400L) {
                        this.target.onLoopEnd();
                    }
                }
                else if (state.bytesLoaded < 40960L && state.bytesLoaded + bytes >= 40960L) {
                    this.target.onEnded();
                }
            }
            // The counter is updated after the checks, so they compare the value from before this
            // chunk.
            state.bytesLoaded += bytes;
        }
    }

    @Override
    public final void onTransferEnd(DataSource dataSource, DataSpec dataSpec, boolean b) {
        synchronized (this) {
            final Map trackStates = this.trackStates;
            final Object value = trackStates.get(dataSource);
            if (value != null) {
                // onEnabledChanged only fires for transfers that began at position 0.
                if (((TrackLoadState) value).isMuxed) {
                    this.target.onEnabledChanged(((TrackLoadState) value).isAudio);
                }
                trackStates.remove(dataSource);
            }
        }
    }

    @Override
    public final void onTransferInitializing(DataSource dataSource, DataSpec dataSpec, boolean b) {
        synchronized (this) {
            final Uri uri = dataSpec.uri;
            // Other paths are ignored. A missing itag makes parseInt throw NumberFormatException,
            // so the request is also ignored.
            if (!"/videoplayback".equals(uri.getPath())) {
                return;
            }
            int itag;
            try {
                itag = Integer.parseInt(uri.getQueryParameter("itag"));
            }
            catch (NumberFormatException ex) {
                return;
            }
            final boolean fromStart = dataSpec.position == 0L;

            final long endPosition = dataSpec.position + dataSpec.length;
            final long limit = dataSpec.limit;
            // Only the first end position per itag is kept; nothing is recorded without a session
            // state or once it is finished.
            if (this.sessionState != null && !this.sessionState.finished && !this.sessionState.itagBitrates.containsKey(itag)) {
                final LogCategory abr = LogCategory.ABR;
                this.sessionState.itagBitrates.put(itag, endPosition);
            }
            // The first registry is checked first and marks the transfer as audio, so an itag in
            // both registries is treated as audio.
            if (((Set) ItagRegistry.itagLazy22.get()).contains(itag)) {
                // put replaces any earlier state for the same data source, which restarts its byte
                // count and once-only callbacks.
                this.trackStates.put(dataSource, new TrackLoadState(true, fromStart));
                this.target.onRepeatModeChanged(itag, fromStart);
                return;
            }
            if (((Set) ItagRegistry.itagLazy40.get()).contains(itag)) {
                this.trackStates.put(dataSource, new TrackLoadState(false, fromStart));
                this.target.onIndexChanged(itag, fromStart);
            }
        }
    }

    @Override
    public final void onTransferStart(DataSource dataSource, DataSpec dataSpec, boolean b) {
        synchronized (this) {
            final TrackLoadState trackLoadState = (TrackLoadState) this.trackStates.get(dataSource);
            // Start keeps the entry; only onTransferEnd removes it.
            if (trackLoadState != null) {
                this.target.onPlayWhenReadyChanged(trackLoadState.isAudio, trackLoadState.isMuxed);
            }
        }
    }
}
