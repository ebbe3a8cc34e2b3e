package unnamed;

public final class ChunkSummaryBuilder extends bdhk implements bdiw {
	/**
	 * Every new builder starts from the shared ChunkSummary.DEFAULT_INSTANCE.
	 */
	public ChunkSummaryBuilder() {
		super(ChunkSummary.DEFAULT_INSTANCE);
	}
}
