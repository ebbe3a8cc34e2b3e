package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Matches formats whose MIME type starts with "audio".
 */
public final class AudioStreamPredicate implements Predicate {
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
        // The prefix check is case-sensitive, and a null mimeType throws NullPointerException.
        return ((FormatStreamModel) obj).format.mimeType.startsWith("audio");
    }
}
