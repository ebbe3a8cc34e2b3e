/*
 * Builder seeded with ComplexEnvelope's default instance; ComplexEnvelope returns it for its
 * builder case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ComplexEnvelopeBuilder extends GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder {
	public ComplexEnvelopeBuilder() {
		super(ComplexEnvelope.DEFAULT_INSTANCE);
	}
}
