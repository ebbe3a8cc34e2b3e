/*
 * Base for text sessions that expose their state, a reset and a text setter.
 */
package unnamed;

public abstract class Session {
	public Session() {
	}

	public abstract TextState getState();
	public abstract void reset();
	public abstract void setText(final CharSequence text);

	public Session(int i) {
	}
}
