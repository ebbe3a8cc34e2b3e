package unnamed;

/**
 * The player's event hub as the load-session controller sees it: StreamControllerProvider
 * subscribes the controller's StateListener to events, the stream of the player's
 * VideoStageChangedEvents. Written from those callers; nothing in the tree fills the stream,
 * so it stays null until whoever provides the player sets it.
 */
public class PlayerEvents {
    /** The player's event stream (VideoStageChangedEvent among others). */
    public Observable2 events;
}
