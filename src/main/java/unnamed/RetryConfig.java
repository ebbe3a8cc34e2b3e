package unnamed;

public final class RetryConfig {
	/** The instance read when a config carries no retry config. */
	public static final RetryConfig defaultInstance = new RetryConfig();

	/**
	 * Every new instance starts at 100, and nothing here bounds the value.
	 */
	public int maxItems = 100;
}
