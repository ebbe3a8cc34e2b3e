/*
 * Callback that receives one ItemModel per event.
 */
package unnamed;

public interface ScreenEventListener {
    void onEvent(ItemModel itemModel);
}
