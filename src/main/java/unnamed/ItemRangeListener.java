/*
 * Callback told of itemCount changed positions starting at positionStart.
 */
package unnamed;

public interface ItemRangeListener {
  void onItemRangeChanged(int positionStart, int itemCount);
}
