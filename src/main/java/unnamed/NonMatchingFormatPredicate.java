/*
 * Negated twin of MatchingFormatPredicate: accepts a track format exactly when
 * FormatMatcher.matches rejects its video id for the selector's session context, video id and
 * player config. and, negate and or delegate to the j$ Predicate defaults.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class NonMatchingFormatPredicate implements Predicate {
    public final TrackFormatSelector info;

    public NonMatchingFormatPredicate(TrackFormatSelector info) {
        this.info = info;
    }

    public final Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        TrackFormatSelector info = this.info;
        // Any argument that is not a TrackFormatBase throws ClassCastException.
        TrackFormatBase formatStreamModel = (TrackFormatBase) obj;
        PlayerConfigModel playerConfig = info.playerConfig;
        String videoId = formatStreamModel.getVideoId();
        // Uses the same arguments as MatchingFormatPredicate with the result inverted, so for one
        // selector and format, exactly one of the two predicates accepts when matches gives the
        // same answer.
        return !FormatMatcher.matches(info.sessionContext, info.videoId, playerConfig, videoId);
    }
}
