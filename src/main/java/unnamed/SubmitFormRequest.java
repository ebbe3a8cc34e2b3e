/*
 * Request for the submit_form endpoint. Callers fill the public fields, validate insists on a
 * nonzero formKind, and getRequestBody copies each set field into a SubmitFormRequestProto,
 * leaving unset ones absent with their has-bits clear.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

public final class SubmitFormRequest extends InnerTubeRequestSettings {
    public FormMetadataProto formMetadata;
    public int formKind;
    public FormTypeProto formType;
    public String formValue;

    public SubmitFormRequest(ProtoFetcher fetcher, Identity identity, boolean always) {
        super("submit_form", fetcher, identity, 1, always, Optional.empty(), null, null, false, 1);
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        SubmitFormRequestProtoBuilder requestBuilder = (SubmitFormRequestProtoBuilder) SubmitFormRequestProto.DEFAULT_INSTANCE.newBuilderForType();
        int kind = this.formKind;
        // formKind is held one higher than the proto value so that 0 means unset; formKind 3, for
        // example, is sent as 2.
        if (kind != 0) {
            requestBuilder.copyOnWrite();
            SubmitFormRequestProto kindRequest = (SubmitFormRequestProto) requestBuilder.instance;
            kindRequest.formKind = kind - 1;
            kindRequest.bitField0 |= 2;
        }
        // Null fields are skipped, so their has-bits stay clear.
        String value = this.formValue;
        if (value != null) {
            requestBuilder.copyOnWrite();
            SubmitFormRequestProto valueRequest = (SubmitFormRequestProto) requestBuilder.instance;
            valueRequest.bitField0 |= 8;
            valueRequest.formValue = value;
        }
        FormTypeProto type = this.formType;
        if (type != null) {
            requestBuilder.copyOnWrite();
            SubmitFormRequestProto typeRequest = (SubmitFormRequestProto) requestBuilder.instance;
            typeRequest.formType = type;
            typeRequest.bitField0 |= 0x10;
        }
        FormMetadataProto metadata = this.formMetadata;
        if (metadata != null) {
            requestBuilder.copyOnWrite();
            SubmitFormRequestProto metadataRequest = (SubmitFormRequestProto) requestBuilder.instance;
            metadataRequest.formMetadata = metadata;
            metadataRequest.bitField0 |= 0x20;
        }
        return requestBuilder;
    }

    @Override
    public final void validate() {
        // Rejects the unset formKind 0 with IllegalStateException, since getRequestBody would
        // otherwise omit the kind.
        if (this.formKind == 0) {
            throw new IllegalStateException();
        }
    }
}
