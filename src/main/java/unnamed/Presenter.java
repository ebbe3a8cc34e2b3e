/*
 * Adds an onResume notification to the panel listener callbacks.
 */
package unnamed;

public interface Presenter extends PanelListener {
    void onResume();
}
