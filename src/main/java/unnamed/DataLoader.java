package unnamed;

/**
 * Loads a list's items and follows its host's lifecycle. Written from its one implementer,
 * RendererListController, which RecyclerViewDialogFragment drives through loadItems.
 */
public interface DataLoader {
  /** Pushes the items to the adapter; refresh asks for a fresh load. */
  void loadItems(boolean refresh);

  void onPause();

  void onResume();

  void onDestroy();
}
