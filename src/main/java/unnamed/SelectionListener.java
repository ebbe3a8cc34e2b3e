/*
 * A callback that receives an int index when a selection is made.
 */
package unnamed;

public interface SelectionListener {
    void onSelected(int index);
}
