/*
 * Accepts subtitle tracks whose language code equals the controller's selectedKey, read fresh on
 * each test. CaptionSelectionController uses it when the response has auto tracks.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SelectedKeyTrackPredicate implements Predicate {
    public final CaptionSelectionController state;

    public SelectedKeyTrackPredicate(CaptionSelectionController state) {
        this.state = state;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // A track with a null language code throws NullPointerException instead of failing the
        // match.
        return ((SubtitleTrack) obj).getLanguageCode().equals(this.state.selectedKey);
    }
}
