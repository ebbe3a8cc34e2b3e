/*
 * Forwards a click on a list item to the track callback, together with the subtitle track at that
 * position.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import java.util.List;

public final class SubtitleTrackSelectionListener implements ItemClickCallback {
    public final List tracks;
    public final TrackCallback selectionHandler;

    public SubtitleTrackSelectionListener(List list, TrackCallback trackSelectionCallback) {
        this.tracks = list;
        this.selectionHandler = trackSelectionCallback;
    }

    @Override
    public final void onItemClicked(int i) {
        // Clicks at or past the end of the list are ignored: with 3 tracks, index 3 does nothing.
        if (i < this.tracks.size()) {
            this.selectionHandler.onTrackChosen((SubtitleTrack) this.tracks.get(i));
        }
    }
}
