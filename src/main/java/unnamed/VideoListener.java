package unnamed;

/**
 * Listener for video events. ViewListenerRunner registers it on the EventBus under its runtime
 * class; VideoEventBinder binds it to the player's event streams instead.
 */
public abstract class VideoListener {
}
