package unnamed;

import java.lang.ref.WeakReference;

/**
 * The owner a CallbackHandler delivers to: under lock it keeps a weak reference to the current
 * listener and the handler in use. Written with just the fields CallbackHandler reads; nothing in
 * the tree sets them yet.
 */
public class HandlerOwner {
    public final Object lock = new Object();
    public WeakReference ref = new WeakReference(null);
    public CallbackHandler handler;
}
