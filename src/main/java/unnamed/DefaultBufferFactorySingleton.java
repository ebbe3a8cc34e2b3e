package unnamed;

public final class DefaultBufferFactorySingleton {
	/**
	 * Shared static factory. Each get() on it still builds a new bwjr.
	 */
	public static final DefaultBufferProvider FACTORY = new DefaultBufferProvider();
}
