/*
 * Builder seeded with RecordBatch's default instance; RecordBatch returns it for its builder case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RecordBatchBuilder extends GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder {
	public RecordBatchBuilder() {
		super(RecordBatch.DEFAULT_INSTANCE);
	}
}
