/*
 * Binds a TextState and creates sessions; DEFAULT is a NoOpFactory.
 */
package unnamed;

public interface TextSessionFactory {
	public static final TextSessionFactory DEFAULT = (TextSessionFactory)new NoOpFactory();
	void bind(final TextState p0);
	Session createSession();
}
