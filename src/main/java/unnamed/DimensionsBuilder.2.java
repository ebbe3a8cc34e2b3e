package unnamed;

public final class DimensionsBuilder extends bdhk implements bdiw {
	/**
	 * Every new builder starts from the shared Dimensions.DEFAULT_INSTANCE.
	 */
	public DimensionsBuilder() {
		super(Dimensions.DEFAULT_INSTANCE);
	}
}
