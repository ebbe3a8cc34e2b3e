/*
 * Callback told which interaction logger a new screen was started on.
 */
package unnamed;

public interface ChannelListener {
    void onChannelReady(InteractionLogger interactionLogger);
}
