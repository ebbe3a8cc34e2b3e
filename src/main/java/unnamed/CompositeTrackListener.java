/*
 * Fans each TrackListener call out to a fixed list of listeners, in the order they were passed to
 * the constructor. Registering a callback here registers it with every listener, and each
 * notification reaches them in turn. If one listener throws, the listeners after it are not called
 * for that event.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Pattern: Composite.
 * Forwards every call to each of the given listeners.
 */
public final class CompositeTrackListener implements TrackListener {
    private final List listeners;

    public CompositeTrackListener(TrackListener... listeners) {
        // Arrays.asList gives a fixed-size list, so the set of listeners cannot change after
        // construction.
        List list = Arrays.asList(listeners);
        list.getClass();
        this.listeners = list;
    }

    @Override public final void registerCallback(TrackCallback trackCallback) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((TrackListener) iterator.next()).registerCallback(trackCallback);
            }
    }

    /**
     * The same list object is handed to every listener.
     */
    @Override public final void onTracksChanged(List availableTracks) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((TrackListener) it.next()).onTracksChanged(availableTracks);
            }
    }

    @Override public final void onCaptionsActiveChanged(boolean active) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((TrackListener) it.next()).onCaptionsActiveChanged(active);
            }
    }

    @Override public final void onTracksAvailabilityChanged(boolean limitTracksAvailability) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((TrackListener) it.next()).onTracksAvailabilityChanged(limitTracksAvailability);
            }
    }

    @Override public final void onTrackSelected(SubtitleTrack track) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((TrackListener) it.next()).onTrackSelected(track);
            }
    }
}
