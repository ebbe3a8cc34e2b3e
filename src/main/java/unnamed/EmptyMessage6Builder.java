package unnamed;

public final class EmptyMessage6Builder extends bdhk implements bdiw {
	/**
	 * Every new builder starts from the shared EmptyMessage6.DEFAULT_INSTANCE.
	 */
	public EmptyMessage6Builder() {
		super(EmptyMessage6.DEFAULT_INSTANCE);
	}
}
