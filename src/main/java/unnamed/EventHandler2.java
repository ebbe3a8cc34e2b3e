/*
 * Single-method callback that receives a ClientInfoBuilder as its event.
 */
package unnamed;

public interface EventHandler2 {
    void onEvent(ClientInfoBuilder event);
}
