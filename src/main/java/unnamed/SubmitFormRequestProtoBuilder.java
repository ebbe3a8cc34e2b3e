/*
 * Builds a submit-form request from its default instance. Of its fields, only the context can be
 * set here.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * No-argument builder; all starting state comes from SubmitFormRequestProto.DEFAULT_INSTANCE.
 */
public final class SubmitFormRequestProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public SubmitFormRequestProtoBuilder() {
        super(SubmitFormRequestProto.DEFAULT_INSTANCE);
    }

    /** Sets the request's context and presence bit 1. */
    public SubmitFormRequestProtoBuilder setContext(InnertubeContext$InnerTubeContext value) {
        copyOnWrite();
        SubmitFormRequestProto request = (SubmitFormRequestProto) instance;
        // The null check comes after copyOnWrite, so a null value throws after the copy but before
        // any field changes.
        value.getClass();
        request.context = value;
        // The OR sets only the context's presence bit and leaves the other bits as they are.
        request.bitField0 |= 1;
        return this;
    }
}
