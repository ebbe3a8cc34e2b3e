package unnamed;

public final class OwnershipBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public OwnershipBuilder() {
		// Ownership.dynamicMethod returns a new one of these for ordinal 4.
		super(Ownership.DEFAULT_INSTANCE);
	}

}
