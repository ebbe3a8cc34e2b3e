/*
 * Receives list change notifications as position ranges: inserts, removals, single moves and
 * in-place changes.
 */
package unnamed;

public interface ListUpdateCallback {
  public void onInserted(int position, int count);
  public void onRemoved(int position ,int count);
  public void onMoved(int fromPosition, int toPosition);
  public void onChanged(int position, int count);
}
