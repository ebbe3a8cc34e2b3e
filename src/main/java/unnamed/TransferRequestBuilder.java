/*
 * Builder seeded with TransferRequest's default instance; TransferRequest returns it for its
 * builder case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TransferRequestBuilder extends GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder {
	public TransferRequestBuilder() {
		super(TransferRequest.DEFAULT_INSTANCE);
	}
}
