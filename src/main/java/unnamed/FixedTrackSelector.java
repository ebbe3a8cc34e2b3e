/*
 * Track selector that, whatever the renderer capabilities, period or timeline, selects track 0 of
 * group 0 for a single default renderer. It keeps no state between calls.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.FixedTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;

final class FixedTrackSelector extends TrackSelector {

    public FixedTrackSelector() {
        super();
    }

    /**
     * Nothing from an activated selection is stored.
     */
    @Override
    public final void onSelectionActivated(Object object) {
    }

    @Override
    public final TrackSelectorResult selectTracks(RendererCapabilities[] rendererCapabilities, TrackGroupArray request, MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline) {
        // When the request holds no track groups, no renderer gets a selection.
        if (request.length == 0) {
            return new TrackSelectorResult(new RendererConfiguration[0], new ExoTrackSelection[0], Tracks.EMPTY, null);
        }
        TrackGroup firstGroup = request.get(0);
        // Only the first group is used, so a request with three groups still yields one
        // FixedTrackSelection on group 0, track 0. Track info is Tracks.EMPTY and the info object
        // is null.
        return new TrackSelectorResult(new RendererConfiguration[]{RendererConfiguration.DEFAULT}, new ExoTrackSelection[]{new FixedTrackSelection(request.get(0), 0, 0)}, Tracks.EMPTY, null);
    }
}
