/*
 * Callback that receives the integer index of a selected tab.
 */
package unnamed;

public interface TabIndexListener {
    void onTabSelected(int index);
}
