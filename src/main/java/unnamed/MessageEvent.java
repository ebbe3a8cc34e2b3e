package unnamed;

/**
 * The event bus event that asks the main activity to show a message: MainActivity observes it while
 * resumed, and MessageRequestObserver answers each one with a playback info that shows content. The
 * tree reads nothing from it.
 */
public final class MessageEvent {
}
