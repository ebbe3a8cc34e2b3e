package unnamed;

/**
 * Starts from RecordBatch's default instance; RecordBatch returns this builder.
 */
public final class RecordBatchBuilder extends bdhk
		implements bdiw {
	public RecordBatchBuilder() {
		super(RecordBatch.DEFAULT_INSTANCE);
	}
}
