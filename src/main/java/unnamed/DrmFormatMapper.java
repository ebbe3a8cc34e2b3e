/*
 * java.util.function.Function that turns a DrmTrackType into an InnertubeDrmService
 * AuthorizedFormat message carrying only that track type. andThen and compose forward to the
 * static default-method helpers in j$.util.function.Function$_CC, which chain this mapper with
 * another function.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;

public final class DrmFormatMapper implements java.util.function.Function {
    public final java.util.function.Function andThen(java.util.function.Function after)
    {
        return j$.util.function.Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object o)
    {
        DrmTrackType drmTrackType = ((DrmTrackType) o);
        // unused read of VideoStreamingData's static field
        long initMarker = VideoStreamingData.INIT_MARKER;
        // Each call starts from a fresh builder of the default instance, so the track type is the
        // only field set on the result.
        AuthorizedFormatBuilder builder = ((AuthorizedFormatBuilder) InnertubeDrmService$AuthorizedFormat.DEFAULT_INSTANCE.newBuilderForType());
        builder.setTrackType(drmTrackType.trackType);
        return ((InnertubeDrmService$AuthorizedFormat) builder.build());
    }

    public final java.util.function.Function compose(java.util.function.Function before)
    {
        return j$.util.function.Function$_CC.$default$compose(this, before);
    }
}
