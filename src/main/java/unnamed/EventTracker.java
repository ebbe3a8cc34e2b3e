package unnamed;

/**
 * The activity's event tracker that ActivityComponent2 hands to MainActivityPeer (and the billing
 * manager factory to its host). Its callers only pass it on; they call nothing on it.
 */
public interface EventTracker {
}
