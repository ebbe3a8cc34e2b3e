package unnamed;

/**
 * Stateless no-op listener behind the shared NonSkippableAdListener.EMPTY constant.
 */
final class NoOpNonSkippableAdListener implements NonSkippableAdListener {
	public NoOpNonSkippableAdListener() {}
}
