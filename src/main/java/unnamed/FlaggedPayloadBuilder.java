package unnamed;

/**
 * Starts from FlaggedPayload's default; FlaggedPayload returns this builder.
 */
public final class FlaggedPayloadBuilder extends bdhk
		implements bdiw {
	public FlaggedPayloadBuilder() {
		super(FlaggedPayload.DEFAULT_INSTANCE);
	}
}
