package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class BatchBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public BatchBuilder() {
		// Batch.dynamicMethod returns a new one of these for ordinal 4.
		super(Batch.DEFAULT_INSTANCE);
	}

}
