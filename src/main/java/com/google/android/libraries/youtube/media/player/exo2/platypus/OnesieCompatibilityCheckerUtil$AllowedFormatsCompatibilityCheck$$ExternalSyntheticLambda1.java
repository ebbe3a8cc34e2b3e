/*
 * Predicate that tests whether a candidate format matches one fixed format loosely, comparing only
 * fields c and e through isCompatibleFormat with strict set to false.
 * AllowedFormatsCompatibilityCheck uses it after the strict match fails, to tell a near miss from
 * no match at all.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final /* synthetic */ class OnesieCompatibilityCheckerUtil$AllowedFormatsCompatibilityCheck$$ExternalSyntheticLambda1 implements Predicate {
    public final FormatIdOuterClass$FormatId format;

    public OnesieCompatibilityCheckerUtil$AllowedFormatsCompatibilityCheck$$ExternalSyntheticLambda1(FormatIdOuterClass$FormatId format) {
        this.format = format;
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
        // A format that differs from the reference only in field d still passes here.
        return OnesieCompatibilityCheckerUtil.isCompatibleFormat((FormatIdOuterClass$FormatId) obj, this.format, false);
    }
}
