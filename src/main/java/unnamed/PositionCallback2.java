/*
 * Callback interface that receives a selected item's adapter position.
 */
package unnamed;

public interface PositionCallback2 {
    void onPositionSelected(int adapterPosition);
}
