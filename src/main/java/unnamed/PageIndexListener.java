/*
 * Callback that receives the integer index of a selected page.
 */
package unnamed;

public interface PageIndexListener {
    void onPageIndexSelected(int i);
}
