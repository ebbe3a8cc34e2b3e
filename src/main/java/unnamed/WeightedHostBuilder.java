package unnamed;

public final class WeightedHostBuilder extends bdhk implements bdiw {
	/**
	 * Every new builder starts from the shared WeightedHost.DEFAULT_INSTANCE.
	 */
	public WeightedHostBuilder() {
		super(WeightedHost.DEFAULT_INSTANCE);
	}
}
