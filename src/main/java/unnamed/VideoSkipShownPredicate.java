/*
 * A predicate over tracking urls that keeps those whose url contains the skip-shown label. The
 * and, negate and or methods delegate to the library's default implementations.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/** A {@link Predicate} which selects video skip shown tracking urls. */
public final class VideoSkipShownPredicate implements Predicate<TrackingUrl> {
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
    public final boolean test(TrackingUrl trackingUrl) {
        String url = trackingUrl.url;
        // This is a plain substring test. A url with "&label=video_skip_shown&" anywhere passes,
        // while one with only "label=video_skip" fails.
        return url.contains("label=video_skip_shown");
    }
}
