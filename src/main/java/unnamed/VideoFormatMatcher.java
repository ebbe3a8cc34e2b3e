/*
 * Predicate over FormatStreamModel objects, used by AdaptiveTrackSelection to decide whether a
 * Format counts as preferred. A stream matches when its proto.L flag is true and its f field
 * equals the format's id. and, negate and or delegate to the desugared default Predicate
 * implementations.
 */
package unnamed;

import androidx.media3.common.Format;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class VideoFormatMatcher implements Predicate {
    public final Format format;

    public VideoFormatMatcher(final Format format) {
        this.format = format;
    }

    @Override
    public final Predicate and(final Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final Predicate or(final Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(final Object o) {
        // The argument is cast unchecked, so anything other than a FormatStreamModel throws
        // ClassCastException.
        final FormatStreamModel formatStreamModel = (FormatStreamModel)o;
        return formatStreamModel.proto.L && formatStreamModel.f.equals(this.format.id);
    }
}
