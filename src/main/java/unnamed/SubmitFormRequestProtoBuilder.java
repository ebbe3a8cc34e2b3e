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
        value.getClass();
        request.context = value;
        request.bitField0 |= 1;
        return this;
    }

    public SubmitFormRequestProtoBuilder setFormKind(int value) {
        copyOnWrite();
        SubmitFormRequestProto request = (SubmitFormRequestProto) instance;
        request.formKind = value;
        request.bitField0 |= 2;
        return this;
    }

    public SubmitFormRequestProtoBuilder setFormValue(String value) {
        copyOnWrite();
        SubmitFormRequestProto request = (SubmitFormRequestProto) instance;
        request.bitField0 |= 8;
        request.formValue = value;
        return this;
    }

    public SubmitFormRequestProtoBuilder setFormType(FormTypeProto value) {
        copyOnWrite();
        SubmitFormRequestProto request = (SubmitFormRequestProto) instance;
        request.formType = value;
        request.bitField0 |= 0x10;
        return this;
    }

    public SubmitFormRequestProtoBuilder setFormMetadata(FormMetadataProto value) {
        copyOnWrite();
        SubmitFormRequestProto request = (SubmitFormRequestProto) instance;
        request.formMetadata = value;
        request.bitField0 |= 0x20;
        return this;
    }
}
