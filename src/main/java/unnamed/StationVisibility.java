package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The station visibility update request message: the InnerTube context that StationVisibilityContextMerger sets.
 * Its own field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire (not on the wire: numbers unknown). infoType bit 1 marks the context as set.
 */
public final class StationVisibility extends FieldlessMessage {
    public static final StationVisibility DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. */
    public int infoType;
    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;

    static {
        final StationVisibility instance = new StationVisibility();
        registerDefaultInstance(StationVisibility.class, DEFAULT_INSTANCE = instance);
    }

    private StationVisibility() {
    }

    @Override
    protected StationVisibility defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StationVisibility newInstance() {
        return new StationVisibility();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new StationVisibilityBuilder();
    }
}
