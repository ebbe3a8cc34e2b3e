package unnamed;

public final class ExtraBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public ExtraBuilder() {
		// Seeded with the shared Extra default instance given to the base builder.
		super(Extra.DEFAULT_INSTANCE);
	}

}
