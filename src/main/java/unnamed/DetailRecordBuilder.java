package unnamed;

public final class DetailRecordBuilder extends bdhk implements bdiw {
	/**
	 * Every new builder starts from the shared DetailRecord.DEFAULT_INSTANCE.
	 */
	public DetailRecordBuilder() {
		super(DetailRecord.DEFAULT_INSTANCE);
	}
}
