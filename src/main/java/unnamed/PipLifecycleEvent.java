/*
 * A closed set of picture-in-picture lifecycle events, each a shared constant carrying a readable
 * description. The constructor is private, so these six instances are the only ones and can be
 * compared by identity.
 */
package unnamed;

public final class PipLifecycleEvent {
    public static final PipLifecycleEvent ENTER_ANIMATION_STARTS = new PipLifecycleEvent("Enter PiP animation starts");
    public static final PipLifecycleEvent ENTER_ANIMATION_ENDS = new PipLifecycleEvent("Enter PiP animation ends");
    public static final PipLifecycleEvent ENTERED_PIP = new PipLifecycleEvent("App has entered PiP mode");
    public static final PipLifecycleEvent WINDOW_STASHED = new PipLifecycleEvent("PiP window is stashed");
    public static final PipLifecycleEvent WINDOW_UNSTASHED = new PipLifecycleEvent("PiP window is unstashed");
    public static final PipLifecycleEvent EXITED_PIP = new PipLifecycleEvent("App has exited PiP mode");
    private final String description;

    private PipLifecycleEvent(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        // Returns the stored text; for example, ENTERED_PIP prints as "App has entered PiP mode".
        return this.description;
    }
}
