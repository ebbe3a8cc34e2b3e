/*
 * Predicate over FormatStreamModel objects that passes when the model's proto carries an enabled
 * stream flag; the combinators and, negate and or use the desugared default helpers.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class FormatFlagPredicate implements Predicate {
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        StreamFlags streamFlags = ((FormatStreamModel) obj).proto.streamFlags;
        // A proto without streamFlags falls back to the default instance, so the test reads that
        // instance's enabled field instead of throwing.
        if (streamFlags == null) {
            streamFlags = StreamFlags.DEFAULT_INSTANCE;
        }
        return streamFlags.enabled;
    }
}
