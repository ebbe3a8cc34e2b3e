/*
 * Predicate that tests whether a candidate format matches one fixed format strictly, comparing
 * fields c, e and d through OnesieCompatibilityCheckerUtil.isCompatibleFormat.
 * AllowedFormatsCompatibilityCheck uses it as the first, exact match over its allowed formats.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final /* synthetic */ class OnesieCompatibilityCheckerUtil$AllowedFormatsCompatibilityCheck$$ExternalSyntheticLambda0 implements Predicate {
    public final FormatIdOuterClass$FormatId format;

    public OnesieCompatibilityCheckerUtil$AllowedFormatsCompatibilityCheck$$ExternalSyntheticLambda0(FormatIdOuterClass$FormatId format) {
        this.format = format;
    }

    /**
     * and, negate and or delegate to the shared default combinators.
     */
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
        // The stream element is the candidate and the stored format is the reference.
        return OnesieCompatibilityCheckerUtil.isCompatibleFormat((FormatIdOuterClass$FormatId) obj, this.format, true);
    }
}
