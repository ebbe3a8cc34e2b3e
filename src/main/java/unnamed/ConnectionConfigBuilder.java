package unnamed;

/**
 * Starts from ConnectionConfig's default; ConnectionConfig returns this builder.
 */
public final class ConnectionConfigBuilder
		extends
		bdhk
		implements bdiw {
	public ConnectionConfigBuilder() {
		super(ConnectionConfig.DEFAULT_INSTANCE);
	}
}
