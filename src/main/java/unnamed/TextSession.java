/*
 * Session that keeps its text in a TextStateImpl; setText stores the given sequence reference, and
 * reset leaves it unchanged.
 */
package unnamed;

public final class TextSession extends Session {
	private final TextStateImpl state;
	public TextSession() {
		super();
		this.state = new TextStateImpl();
	}
	@Override
	public final TextState getState() {
		return (TextState)this.state;
	}

	@Override
	public final void reset() {
	}

	@Override
	public final void setText(final CharSequence text) {
		this.state.text = text;
	}
}
