package unnamed;

public final class RecordBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public RecordBuilder() {
		// Record.dynamicMethod returns a new one of these for ordinal 4.
		super(Record.DEFAULT_INSTANCE);
	}

}
