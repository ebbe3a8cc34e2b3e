/*
 * A java.util.function predicate that accepts a track format when FormatMatcher.matches finds the
 * format's video id fits the selector's session context, video id and player config. and, negate
 * and or delegate to the j$ Predicate defaults, so the predicate composes like any standard one.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class MatchingFormatPredicate implements Predicate {
    public final TrackFormatSelector info;

    public MatchingFormatPredicate(TrackFormatSelector info) {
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
        TrackFormatSelector formatInfo = this.info;
        // Any argument that is not a TrackFormatBase throws ClassCastException.
        TrackFormatBase trackFormatBase = (TrackFormatBase) obj;
        PlayerConfigModel playerConfig = formatInfo.playerConfig;
        String videoId = trackFormatBase.getVideoId();
        // Argument order is the session context, the selector's video id, the player config, then
        // the candidate's video id.
        return FormatMatcher.matches(formatInfo.sessionContext, formatInfo.videoId, playerConfig, videoId);
    }
}
