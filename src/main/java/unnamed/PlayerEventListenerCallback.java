/*
 * Pairs a PlayerEventListener with a ValueConsumer callback and a mutable attempts counter that
 * starts at zero.
 */
package unnamed;

public final class PlayerEventListenerCallback {
    public final PlayerEventListener listener;
    public int attempts;
    public final ValueConsumer callback;

    public PlayerEventListenerCallback(PlayerEventListener playerEventListener, ValueConsumer callback) {
        this.listener = playerEventListener;
        this.callback = callback;
    }
}
