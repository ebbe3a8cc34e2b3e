package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * No-argument builder; all starting state comes from VideoEntityRequestMessage.DEFAULT_INSTANCE.
 */
public final class VideoEntityRequestBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public VideoEntityRequestBuilder() {
        super(VideoEntityRequestMessage.DEFAULT_INSTANCE);
    }

    public VideoEntityRequestBuilder setContext(InnertubeContext$InnerTubeContext value) {
        copyOnWrite();
        // Throws NullPointerException if the context is null. Bit 1 then marks the context
        // as present.
        value.getClass();
        ((VideoEntityRequestMessage) instance).context = value;
        ((VideoEntityRequestMessage) instance).bitField |= 1;
        return this;
    }

    public VideoEntityRequestBuilder addAllEntityKeys(Iterable values) {
        copyOnWrite();
        ((VideoEntityRequestMessage) instance).addAllEntityKeys(values);
        return this;
    }

    public VideoEntityRequestBuilder setActionType(int value) {
        copyOnWrite();
        ((VideoEntityRequestMessage) instance).actionType = value;
        // Bit 2 marks the field as present.
        ((VideoEntityRequestMessage) instance).bitField |= 2;
        return this;
    }
}
