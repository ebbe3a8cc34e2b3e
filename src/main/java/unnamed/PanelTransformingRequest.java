/*
 * Serves as PanelService's delegate. convert wraps each response message in a PanelResponse, so
 * unary results have the same type that ResponseWrapper gives chunked results.
 */
package unnamed;

import com.google.protobuf.MessageLite;

final class PanelTransformingRequest extends TransformingRequest {
	public PanelTransformingRequest(ApiaryProtoRequestFactory factory, StreamChannel channel, ResponseMessage defaultMessage, ClientPolicy contextMerger, ClientExtractor contextExtractor) {
		super(factory, channel, defaultMessage, contextMerger, contextExtractor);
	}

	@Override
	public final Object convert(MessageLite message) {
		return new PanelResponse((ResponseMessage)message);
	}
}
