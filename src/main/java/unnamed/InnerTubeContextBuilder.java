package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * No-argument builder; all starting state comes from the imported message's DEFAULT_INSTANCE.
 */
public final class InnerTubeContextBuilder extends bdhk
        implements bdiw {
    public InnerTubeContextBuilder() {
        super(InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE);
    }
}
