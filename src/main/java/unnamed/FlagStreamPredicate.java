/*
 * Tests whether a FormatStreamModel's proto carries enabled stream flags, so streams can be
 * filtered on that flag. The combinators hand off to the j$ library's default Predicate
 * implementations.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class FlagStreamPredicate implements Predicate {

    @Override
    public final boolean test(Object obj) {
        // The argument must be a FormatStreamModel, or the cast throws ClassCastException.
        StreamFlags streamFlags = ((FormatStreamModel) obj).proto.streamFlags;
        // A missing flags message falls back to the default instance, so the test reads that
        // instance's enabled value instead of throwing NullPointerException.
        if (streamFlags == null) {
            streamFlags = StreamFlags.DEFAULT_INSTANCE;
        }
        return streamFlags.enabled;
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
}
