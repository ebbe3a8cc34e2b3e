package unnamed;

public final class ServiceConfigBuilder extends bdhk implements bdiw {
	/**
	 * Every new builder starts from the shared ServiceConfig.DEFAULT_INSTANCE.
	 */
	public ServiceConfigBuilder() {
		super(ServiceConfig.DEFAULT_INSTANCE);
	}
}
