package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class RecordBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public RecordBuilder() {
		// Record.dynamicMethod returns a new one of these for ordinal 4.
		super(Record.DEFAULT_INSTANCE);
	}

}
