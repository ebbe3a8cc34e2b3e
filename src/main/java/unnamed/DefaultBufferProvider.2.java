package unnamed;

public final class DefaultBufferProvider implements Factory2 {
	/**
	 * Returns a fresh DefaultBuffer on every call. Nothing is cached.
	 */
	@Override
	public final Object get() {
		return new DefaultBuffer();
	}
}
