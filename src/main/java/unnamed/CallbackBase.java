package unnamed;

/**
 * Base of WeakOwnerRef, the callback that holds its owning view weakly. No caller uses a member of
 * its own.
 */
public abstract class CallbackBase {
}
