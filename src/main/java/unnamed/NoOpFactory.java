/*
 * Session factory that ignores bind and returns a new TextSession from every createSession call.
 */
package unnamed;

final class NoOpFactory implements TextSessionFactory {
	public NoOpFactory() {
		super();
	}
	@Override
	public final void bind(final TextState textState) {
	}

	@Override
	public final Session createSession() {
		return (Session)new TextSession();
	}
}
