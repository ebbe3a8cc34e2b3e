/*
 * Three hooks for a panel opening, closing and resetting, installed on a player through
 * PlayerView.setPanelCallbacks.
 */
package unnamed;

public interface PanelCallbacks {
    void onOpen();
    void onClose();
    void onReset();
}
