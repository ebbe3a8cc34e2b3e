/*
 * Predicate that keeps FormatInitializationMetadata entries whose track type, as computed by
 * DefaultOnesieStorePusher.trackTypeOf, equals the track type captured at construction. The and,
 * negate and or combinators delegate to the Predicate$_CC default helpers.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import unnamed.TrackType;

public final class DefaultOnesieStorePusher$$ExternalSyntheticLambda1 implements Predicate {
    public final TrackType trackType;

    public DefaultOnesieStorePusher$$ExternalSyntheticLambda1(TrackType trackType) {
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
        // An argument that is not FormatInitializationMetadata makes the cast throw
        // ClassCastException. The computed type is the receiver of equals, so the captured type
        // may be any value.
        return DefaultOnesieStorePusher.trackTypeOf((FormatInitializationMetadataOuterClass$FormatInitializationMetadata) obj).equals(this.trackType);
    }
}
