package unnamed;

/**
 * Stateless no-op listener behind the shared PlayButtonListener.EMPTY constant.
 */
final class NoOpPlayButtonListener implements PlayButtonListener {
	public NoOpPlayButtonListener() {}
}
