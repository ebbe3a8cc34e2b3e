/*
 * Builds HandoffRequestProto messages. setContext stores the request context and sets presence bit
 * 1.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * No-argument builder; all starting state comes from HandoffRequestProto.DEFAULT_INSTANCE.
 */
public final class HandoffRequestBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public HandoffRequestBuilder() {
        super(HandoffRequestProto.DEFAULT_INSTANCE);
    }

    public HandoffRequestBuilder setContext(InnertubeContext$InnerTubeContext value) {
        copyOnWrite();
        // getClass() throws NullPointerException on a null context before any field is written.
        // The copyOnWrite above keeps the shared default instance untouched.
        value.getClass();
        ((HandoffRequestProto) instance).context = value;
        ((HandoffRequestProto) instance).bitField |= 1;
        return this;
    }
}
