/*
 * Callback contract for reporting which index has just been selected.
 */
package unnamed;

public interface IndexSelectionListener {
    void onIndexSelected(int selectedIndex);
}
