/*
 * Callback contract notified with a string and an int when an item is selected.
 */
package unnamed;

public interface OnItemSelectedListener {
    void onItemSelected(String str, int i);
}
