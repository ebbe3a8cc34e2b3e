package unnamed;

public final class DefaultBufferFactory implements Provider2 {
	/**
	 * Returns a fresh bwjr on every call. Nothing is cached.
	 */
	@Override
	public final Object get() {
		return new bwjr();
	}
}
