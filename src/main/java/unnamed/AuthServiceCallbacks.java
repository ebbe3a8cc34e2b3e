package unnamed;

/**
 * Callbacks for a string result and for completion. Subclasses such as UnsupportedClient decide
 * what each callback does.
 */
public abstract class AuthServiceCallbacks {
    /** Receives the call's string result. */
    public abstract void onStringResult(String result);

    /** Called when the call completes. */
    public abstract void onComplete();
}
