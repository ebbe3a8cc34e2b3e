/*
 * Matches a CachedTrack to a reported track id, either by its id or by its altId. The altId counts
 * only while the manager's current response has auto-caption tracks per CaptionTrackUtils. That
 * response is read on each test, so for a targetId "x" and a track with id "y" and altId "x", the
 * result follows whichever response is current.
 */
package unnamed;

import java.util.function.Predicate;

public final class TrackMatchPredicate implements Predicate {
    public final PlayerTrackManager manager;
    public final String targetId;

    public TrackMatchPredicate(PlayerTrackManager manager, String targetId) {
        this.manager = manager;
        this.targetId = targetId;
    }

    @Override
    public boolean test(Object item) {
        CachedTrack track = (CachedTrack) item;
        return track.id.equals(this.targetId) || 
               (CaptionTrackUtils.hasAutoCaptionTracks(this.manager.currentResponse) && 
                track.altId.equals(this.targetId));
    }
}
