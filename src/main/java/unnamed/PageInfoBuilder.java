package unnamed;

public final class PageInfoBuilder extends bdhk implements bdiw {
	/**
	 * Every new builder starts from the shared PageInfo.DEFAULT_INSTANCE.
	 */
	public PageInfoBuilder() {
		super(PageInfo.DEFAULT_INSTANCE);
	}
}
