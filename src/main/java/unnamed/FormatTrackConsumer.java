/*
 * Remembers which track a newly reported format belongs to. The track id comes from the format's
 * proto trackInfo, and TrackInfo.DEFAULT is used when trackInfo is absent. When there is a current
 * video id with a track list, the first CachedTrack accepted by TrackMatchPredicate is stored
 * through CacheStoreConsumer under that video id. A null format, a null track id, no current video
 * or no list ends the method quietly, and no track selection is dispatched.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.List;

public final class FormatTrackConsumer implements ValueConsumer {
    public final PlayerTrackManager manager;

    public FormatTrackConsumer(PlayerTrackManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object event) {
        FormatStreamModel format = ((FormatEvent) event).format;
        String trackId = format != null 
            ? (format.proto.trackInfo == null ? TrackInfo.DEFAULT : format.proto.trackInfo).trackId 
            : null;
            
        if (trackId != null) {
            PlayerTrackManager mgr = this.manager;
            String currentVideoId = mgr.currentVideoId;
            if (currentVideoId != null) {
                // trackList is keyed by video id, and its values are cast to List here.
                List tracks = (List) mgr.trackList.get(currentVideoId);
                if (tracks != null) {
                    Optional match = Collection$_EL.stream(tracks)
                        .filter(new TrackMatchPredicate(mgr, trackId))
                        .findFirst();
                    
                    CacheStoreConsumer cache = new CacheStoreConsumer(mgr, currentVideoId);
                    if (match.isPresent()) {
                        cache.accept(match.get());
                    }
                }
            }
        }
    }
}
