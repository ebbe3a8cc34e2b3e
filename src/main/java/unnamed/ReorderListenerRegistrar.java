/*
 * Touch helper that adds drag listeners straight into its DragReorderCallback's list, which is
 * notified on each accepted move.
 */
package unnamed;

public final class ReorderListenerRegistrar
    extends DragListenerTouchHelper {
  private final DragReorderCallback callback;

  public ReorderListenerRegistrar(DragReorderCallback callback) {
    super(callback);
    this.callback = callback;
  }

  @Override
  public void addListener(ItemDragStateUpdater listener) {
    this.callback.listeners.add(listener);
  }
}
