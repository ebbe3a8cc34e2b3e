package unnamed;

/**
 * Stateless no-op listener behind the shared AdBreakListener.EMPTY constant.
 */
final class NoOpAdBreakListener implements AdBreakListener {
	public NoOpAdBreakListener() {}
}
