/*
 * Builds visitor-id request messages, starting from the default instance and then setting the
 * InnerTube context.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * No-argument builder; all starting state comes from VisitorIdRequestProto.DEFAULT_INSTANCE.
 */
public final class VisitorIdRequestBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public VisitorIdRequestBuilder() {
        super(VisitorIdRequestProto.DEFAULT_INSTANCE);
    }

    /** Sets the request's context and presence bit 1. */
    public VisitorIdRequestBuilder setContext(InnertubeContext$InnerTubeContext value) {
        // Copies the message first, so a message already built from this builder keeps its old
        // context.
        copyOnWrite();
        VisitorIdRequestProto request = (VisitorIdRequestProto) instance;
        // A null context throws NullPointerException here, after the copy but before any field is
        // written.
        value.getClass();
        request.context = value;
        request.bitField |= 1;
        return this;
    }
}
