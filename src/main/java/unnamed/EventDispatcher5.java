package unnamed;

/** Receives four lifecycle events (start, stop, resume, end) and dispatches them onward. */
public abstract class EventDispatcher5 {
    public abstract void dispatchStart();

    public abstract void dispatchStop();

    public abstract void dispatchResume();

    public abstract void dispatchEnd();
}
