/*
 * Reads the ad from the session on each apply, so a later change to session.ad affects later
 * mappings; andThen and compose delegate to the Function$_CC default helpers.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.PlayerAd;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps one CueTrigger to a stream of cue points for the session's ad.
 */
public final class CuePointMapper implements Function {

    public final PlayerAdSession session;

    public CuePointMapper(PlayerAdSession session) {
        this.session = session;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object t) {
        PlayerAd ad = session.ad;
        // The ad's a() value is multiplied by 1000 as a long, e.g. 30 gives 30000, and that
        // product is the length passed to fromTrigger.
        long adLengthMillis = ad.a() * 1000L;
        return AdCuePoint.fromTrigger((CueTrigger) t, adLengthMillis).stream();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
