package unnamed;

/**
 * A listener EventDispatcher2 keeps; no member of it is called.
 */
public interface StopwatchListener {
}
