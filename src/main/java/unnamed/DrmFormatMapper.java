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
        // builds an AuthorizedFormat carrying only the track type; bit 1 marks that field as
        // present
        AuthorizedFormatBuilder builder = ((AuthorizedFormatBuilder) InnertubeDrmService$AuthorizedFormat.DEFAULT_INSTANCE.createBuilder());
        // copyOnWrite must come before writing builder.instance directly, so the shared default
        // instance is not mutated
        builder.copyOnWrite();
        InnertubeDrmService$AuthorizedFormat instance = ((InnertubeDrmService$AuthorizedFormat) builder.instance);
        instance.trackType = drmTrackType.trackType;
        instance.bitField |= 1;
        return ((InnertubeDrmService$AuthorizedFormat) builder.build());
    }

    public final java.util.function.Function compose(java.util.function.Function before)
    {
        return j$.util.function.Function$_CC.$default$compose(this, before);
    }
}
