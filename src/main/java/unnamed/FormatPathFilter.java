/*
 * java.util.function.Predicate over FormatStreamModel that matches a stream only when
 * StreamSources.isSupported accepts its source and its proto URL contains "/pudl". and, negate and
 * or forward to the j$.util.function.Predicate$_CC helpers, which combine this predicate with
 * others.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class FormatPathFilter implements java.util.function.Predicate {
    public final java.util.function.Predicate and(java.util.function.Predicate other)
    {
        return j$.util.function.Predicate$_CC.$default$and(this, other);
    }

    @Override
    public final java.util.function.Predicate negate()
    {
        return j$.util.function.Predicate$_CC.$default$negate(this);
    }

    public final java.util.function.Predicate or(java.util.function.Predicate other)
    {
        return j$.util.function.Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object o)
    {
        FormatStreamModel model = ((FormatStreamModel) o);
        // unused read of VideoStreamingData's static field
        long initMarker = VideoStreamingData.INIT_MARKER;
        boolean matches;
        // If either condition fails the result is false; the URL check is a plain substring test,
        // so "/pudl" anywhere in the URL counts, including in a query string.
        if ((!StreamSources.isSupported(model.source)) || (!model.proto.url.contains("/pudl"))) {
            matches = false;
        } else {
            matches = true;
        }
        return matches;
    }
}
