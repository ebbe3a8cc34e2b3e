package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder seeded with the StationVisibility default instance.
 */
public final class StationVisibilityBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public StationVisibilityBuilder() {
        super(StationVisibility.DEFAULT_INSTANCE);
    }

    /** The value must not be null. Bit 1 marks context as present. */
    public StationVisibilityBuilder setContext(InnertubeContext$InnerTubeContext value) {
        copyOnWrite();
        value.getClass();
        ((StationVisibility) instance).context = value;
        ((StationVisibility) instance).infoType |= 1;
        return this;
    }
}
