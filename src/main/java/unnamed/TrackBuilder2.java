package unnamed;

public final class TrackBuilder2 extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
	public TrackBuilder2() {
		// Starts from Track2's default instance, where all message fields are null.
		super(Track2.DEFAULT_INSTANCE);
	}
}
