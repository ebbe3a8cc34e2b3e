package unnamed;

/**
 * Callbacks of an auth service call: a string result, then completion. Subclasses such as
 * UnsupportedClient decide what each callback does.
 */
public abstract class AuthServiceCallbacks {
    /** Receives the call's string result. */
    public abstract void onStringResult(String result);

    /** Called when the call completes. */
    public abstract void onComplete();
}
