package unnamed;

public final class ListEntryBuilder extends bdhk implements bdiw {
	/**
	 * Every new builder starts from the shared ListEntry.DEFAULT_INSTANCE.
	 */
	public ListEntryBuilder() {
		super(ListEntry.DEFAULT_INSTANCE);
	}
}
