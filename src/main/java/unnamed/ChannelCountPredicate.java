/*
 * Accepts a stream model whose format info reports more than two audio channels; and, negate and
 * or delegate to the j$ default helpers.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ChannelCountPredicate implements Predicate {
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

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The comparison is strict: mono (1) and stereo (2) fail, while 6-channel audio passes.
        return ((FormatStreamModel) obj).proto.audioChannels > 2;
    }
}
