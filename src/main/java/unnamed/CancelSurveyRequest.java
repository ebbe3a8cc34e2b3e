/*
 * Defines the get-cancel-survey call for BaseUpdateRequest, with a path that depends on the client
 * config and no checks on the request content.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

public final class CancelSurveyRequest extends BaseUpdateRequest {
    public CancelSurveyRequest(ProtoFetcher protoFetcher, IdentityProvider identityProvider, StreamChannel streamChannel, ApiaryProtoRequestFactory protoRequestFactory, AppEnvironment clientConfig) {
        // When usesUnprefixedPaths() is false the path is "unplugged/get_cancel_survey"; when it
        // is true the path is "get_cancel_survey".
        super(true != clientConfig.usesUnprefixedPaths() ? "unplugged/get_cancel_survey" : "get_cancel_survey", protoFetcher, identityProvider, streamChannel, CancelSurveyResponse.DEFAULT_INSTANCE, protoRequestFactory, new CancelSurveyContextApplier(), new CancelSurveyResponseExtractor());
    }

    @Override
    protected final void validate(MessageLite message) {
        // Only the cast checks anything: a message of another type throws ClassCastException.
        CancelSurveyMessage request = (CancelSurveyMessage) message;
    }
}
