package unnamed;

/**
 * The dialog context that ActivityComponent2 takes from the service graph and hands to
 * MainActivityPeer. Its callers only pass it on; they call nothing on it.
 */
public interface DialogContext {
}
