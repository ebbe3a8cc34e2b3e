package unnamed;

/**
 * Starts from SessionState2's default instance; SessionState2 returns this builder.
 */
public final class SessionStateBuilder
		extends
		bdhk
		implements bdiw {
	public SessionStateBuilder() {
		super(SessionState2.DEFAULT_INSTANCE);
	}
}
