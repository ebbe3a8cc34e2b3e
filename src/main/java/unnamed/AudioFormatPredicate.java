/*
 * Filters format streams down to those whose MIME type begins with "audio", wherever a
 * java.util.function.Predicate is expected; and, negate and or forward to the desugared default
 * implementations.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class AudioFormatPredicate
implements Predicate {
    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and((Predicate)this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate((Predicate)this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or((Predicate)this, predicate);
    }

    @Override
    public final boolean test(Object object) {
        return ((FormatStreamModel)object).proto.mimeType.startsWith("audio");
    }
}
