/*
 * Matches MediaAd schedule items whose adToken equals the stored token; and, negate and or
 * delegate to shared default implementations so it combines like any other predicate.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.MediaAd;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class AdTokenEqualsPredicate implements Predicate {
    public final String adToken;

    public AdTokenEqualsPredicate(String adToken) {
        this.adToken = adToken;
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
    public final boolean test(Object obj) {
        // Input that is not a MediaAd throws ClassCastException, and TextUtils.equals lets a null
        // stored token match ads whose adToken is also null.
        MediaAd adScheduleItem = (MediaAd) obj;
        return TextUtils.equals(adScheduleItem.adToken, adToken);
    }
}
