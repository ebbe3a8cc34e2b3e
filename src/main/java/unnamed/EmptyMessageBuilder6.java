package unnamed;

public final class EmptyMessageBuilder6 extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
	public EmptyMessageBuilder6() {
		// EmptyMessage10 has no fields, so builds only copy its default instance.
		super(EmptyMessage10.DEFAULT_INSTANCE);
	}
}
