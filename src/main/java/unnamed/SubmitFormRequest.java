package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

/**
 * Request to "submit_form". Only the fields that are set are written to the body.
 */
public final class SubmitFormRequest extends InnerTubeRequestSettings {
    public FormMetadataProto formMetadata;
    /**
     * 0 means unset and fails validate. Other values are sent minus one, e.g. 3 is sent as 2.
     */
    public int formKind;
    public FormTypeProto formType;
    public String formValue;

    public SubmitFormRequest(ProtoFetcher fetcher, Identity identity, boolean always) {
        super("submit_form", fetcher, identity, 1, always, Optional.empty(), null, null, false, 1);
    }

    /**
     * Each optional field sets its own presence bit: kind 2, value 8, type 0x10, metadata 0x20.
     */
    @Override
    public final MessageLite.Builder getRequestBody() {
        SubmitFormRequestProtoBuilder requestBuilder = (SubmitFormRequestProtoBuilder) SubmitFormRequestProto.DEFAULT_INSTANCE.newBuilderForType();
        int kind = this.formKind;
        if (kind != 0) {
            requestBuilder.setFormKind(kind - 1);
        }
        String value = this.formValue;
        if (value != null) {
            requestBuilder.setFormValue(value);
        }
        FormTypeProto type = this.formType;
        if (type != null) {
            requestBuilder.setFormType(type);
        }
        FormMetadataProto metadata = this.formMetadata;
        if (metadata != null) {
            requestBuilder.setFormMetadata(metadata);
        }
        return requestBuilder;
    }

    /**
     * formKind must be set before sending.
     */
    @Override
    public final void validate() {
        if (this.formKind == 0) {
            throw new IllegalStateException();
        }
    }
}
