package unnamed;

public final class NoteItemBuilder extends bdhk implements bdiw {
	/**
	 * Every new builder starts from the shared NoteItem.DEFAULT_INSTANCE.
	 */
	public NoteItemBuilder() {
		super(NoteItem.DEFAULT_INSTANCE);
	}
}
