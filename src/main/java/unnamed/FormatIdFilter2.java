/*
 * Filters format ids. When the selection's allowsAutoplay flag is false every id passes; when it
 * is true an id passes only if FormatUtil.findMatchingFormat finds it in the selection's
 * allFormats.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class FormatIdFilter2 implements Predicate {
    /**
     * Its fields are read each time test runs, not copied when the filter is built.
     */
    public final DefaultPlaybackSelection selectableFormats;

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
        FormatIdOuterClass$FormatId formatId = (FormatIdOuterClass$FormatId) obj;
        // Short-circuit order means allFormats is searched only when allowsAutoplay is true.
        return !this.selectableFormats.allowsAutoplay || FormatUtil.findMatchingFormat(formatId, this.selectableFormats.allFormats) != null;
    }

    public FormatIdFilter2(DefaultPlaybackSelection selectableFormats) {
        this.selectableFormats = selectableFormats;
    }
}
