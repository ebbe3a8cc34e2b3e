/*
 * Callback that receives a start position and an item count for a changed range.
 */
package unnamed;

public interface DimensionListener {
    void onRangeChanged(int position, int itemCount);
}
