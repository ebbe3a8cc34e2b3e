package unnamed;

/**
 * The activity's lifecycle helper that ActivityComponent2 hands to MainActivityPeer. Its callers
 * only pass it on; they call nothing on it.
 */
public interface LifecycleHelper {
}
