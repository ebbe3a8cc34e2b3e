package unnamed;

public final class RetryConfig {

	/**
	 * Every new instance starts at 100, and nothing here bounds the value.
	 */
	public int maxItems = 100;
}
