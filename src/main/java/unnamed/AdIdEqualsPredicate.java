/*
 * Matches schedule items that are MediaAd instances whose adToken equals the string given at
 * construction; and, negate and or delegate to shared default implementations so the predicate
 * combines like any other.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.MediaAd;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class AdIdEqualsPredicate implements Predicate {
    public final String adId;

    public AdIdEqualsPredicate(String adId) {
        this.adId = adId;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object adScheduleItem) {
        // Any argument that is not a MediaAd throws ClassCastException, and TextUtils.equals
        // treats two nulls as equal, so a null adId matches ads with no token.
        return TextUtils.equals(((MediaAd) adScheduleItem).adToken, adId);
    }
}
