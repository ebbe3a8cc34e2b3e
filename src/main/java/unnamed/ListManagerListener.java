package unnamed;

/**
 * Listener of a RecyclerViewManager: told when the loading footer is shown and asked for more
 * items once the list nears its end.
 */
public interface ListManagerListener {
  void onLoadingShown(boolean keepPlaybackViewVisible);

  void onLoadMore();
}
