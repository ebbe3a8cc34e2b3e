/*
 * Predicate over MediaHeaderInfo entries. It accepts an entry only when the entry's format key
 * equals the captured track type and its media header reports a positive content length. The
 * combinators delegate to the Predicate$_CC default helpers.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import unnamed.TrackType;

public final class DefaultOnesieStorePusher$$ExternalSyntheticLambda2 implements Predicate {
    public final TrackType trackType;

    public DefaultOnesieStorePusher$$ExternalSyntheticLambda2(TrackType trackType) {
        this.trackType = trackType;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        DefaultOnesieStorePusher$MediaHeaderInfo mediaHeaderInfo = (DefaultOnesieStorePusher$MediaHeaderInfo) obj;
        TrackType formatKey = mediaHeaderInfo.getFormatKey();
        TrackType trackType = this.trackType;
        // Both conditions must hold, so a header for the matching track with contentLength 0 is
        // rejected. Because && short-circuits, getMediaHeader is never called for entries of
        // another track.
        return trackType.equals(formatKey) && mediaHeaderInfo.getMediaHeader().contentLength > 0;
    }
}
