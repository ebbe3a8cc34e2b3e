/*
 * Callbacks reporting an insert, removal, move or change of count consecutive items from a start
 * position.
 */
package unnamed;

public interface RangeChangeListener {

    void onRangeInserted(int start, int count);

    void onRangeRemoved(int start, int count);

    void onRangeMoved(int fromStart, int count);

    void onRangeChanged(int start, int count);
}
