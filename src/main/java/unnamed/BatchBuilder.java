package unnamed;

public final class BatchBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public BatchBuilder() {
		// Batch.dynamicMethod returns a new one of these for ordinal 4.
		super(Batch.DEFAULT_INSTANCE);
	}

}
