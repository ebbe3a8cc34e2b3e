package unnamed;

public final class ExtraRecordBuilder extends bdhk implements bdiw {
	/**
	 * Every new builder starts from the shared ExtraRecord.DEFAULT_INSTANCE.
	 */
	public ExtraRecordBuilder() {
		super(ExtraRecord.DEFAULT_INSTANCE);
	}
}
