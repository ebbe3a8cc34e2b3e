/*
 * Endpoint registered as update_conference, with UpdateConferenceResponse as its response type and
 * FieldOrDefaultFunction supplying the response context. buildRequest rewrites the request proto's
 * label, rebuilds the request around the new proto, lets the base class build the network request,
 * and wraps the result in ConferenceUpdateRequest.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class
UpdateConferenceEndpoint extends BaseUpdateRequest {
	public final ConferenceLabel conferenceState;

	public UpdateConferenceEndpoint(ProtoFetcher protoFetcher, IdentityProvider identityProvider, StreamChannel streamChannel, ApiaryProtoRequestFactory requestFactory, ConferenceLabel conferenceLabel) {
		super("update_conference", protoFetcher, identityProvider, streamChannel, UpdateConferenceResponse.DEFAULT_INSTANCE, requestFactory, new ContextMerger4(), new FieldOrDefaultFunction());
		this.conferenceState = conferenceLabel;
	}

	@Override
	public final NetworkRequest2 buildRequest(RequestBuilder3 request) {
		ConferenceRequest conferenceRequest = (ConferenceRequest) request;
		UpdateConferenceRequestBuilder builder = (UpdateConferenceRequestBuilder) conferenceRequest.proto.toBuilder();
		// The configured label is applied first; a continuation token, if present, then overwrites
		// the same field.
		String label = conferenceState.label;
		if (label != null) {
			builder.copyOnWrite();
			UpdateConferenceRequest updateRequest = (UpdateConferenceRequest) builder.instance;
			UpdateConferenceRequest defaultInstance = UpdateConferenceRequest.DEFAULT_INSTANCE;
			updateRequest.bitField0 |= 4;
			updateRequest.label = label;
		}
		Continuation continuation = conferenceRequest.continuation;
		if (continuation != null) {
			String continuationToken = continuation.getContinuationToken();
			builder.copyOnWrite();
			UpdateConferenceRequest updateRequest2 = (UpdateConferenceRequest) builder.instance;
			// A null continuation token throws NullPointerException before the label is changed.
			continuationToken.getClass();
			updateRequest2.bitField0 |= 4;
			// With label "a" and continuation token "t", the request is sent with label "t".
			updateRequest2.label = (continuationToken);
		}
		RequestBuilderCopy copy = request.toBuilder();
		GeneratedMessageLite proto = builder.build();
		if (proto == null) {
			throw new NullPointerException("Null proto");
		}
		((RequestBuilder7) copy).proto = proto;
		NetworkRequest2 buildRequest = super.buildRequest(copy.build());
		ConferenceUpdateRequest conferenceUpdateRequest = new ConferenceUpdateRequest(UpdateConferenceEndpoint.this, buildRequest);
		return conferenceUpdateRequest;
	}

	@Override
	protected final void validate(MessageLite response) {
		// The only check is the cast: a message of any other type throws ClassCastException.
		UpdateConferenceRequest updateRequest = (UpdateConferenceRequest) response;
	}
}
