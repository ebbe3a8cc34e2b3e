package unnamed;

/**
 * Stateless no-op listener behind the shared AdChapterListener.EMPTY constant.
 */
final class NoOpAdChapterListener implements AdChapterListener {
	public NoOpAdChapterListener() {}
}
