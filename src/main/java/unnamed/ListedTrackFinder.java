/*
 * Maps a TrackOption to an Optional that holds the first track in tracks accepted by
 * SubtitleTrackMatchPredicate, or an empty Optional. CaptionSelectionController builds one but
 * reads only its tracks field and runs the same kind of search inline.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.util.List;
import java.util.function.Function;

public final class ListedTrackFinder implements Function {
    public final List tracks;

    public ListedTrackFinder(List tracks) {
        this.tracks = tracks;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        List tracks = this.tracks;
        TrackOption entry = (TrackOption) obj;
        return Collection$_EL.stream(tracks).filter(new SubtitleTrackMatchPredicate(entry)).findFirst();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
