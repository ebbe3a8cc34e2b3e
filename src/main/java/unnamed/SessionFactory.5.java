package unnamed;

public interface SessionFactory {
	/**
	 * Shared default factory that does nothing on bind.
	 */
	public static final SessionFactory DEFAULT = (SessionFactory)new NoOpFactory();
	void bind(final TextState p0);
	Session createSession();
}
