package unnamed;

/**
 * A fixed set of picture-in-picture lifecycle events. There is no equals override, so instances
 * compare by identity. toString gives the readable text for logs.
 */
public final class PipEvent {
    public static final PipEvent ENTER_ANIMATION_STARTS = new PipEvent("Enter PiP animation starts");
    public static final PipEvent ENTER_ANIMATION_ENDS = new PipEvent("Enter PiP animation ends");
    public static final PipEvent ENTERED_PIP = new PipEvent("App has entered PiP mode");
    public static final PipEvent WINDOW_STASHED = new PipEvent("PiP window is stashed");
    public static final PipEvent WINDOW_UNSTASHED = new PipEvent("PiP window is unstashed");
    public static final PipEvent EXITED_PIP = new PipEvent("App has exited PiP mode");
    private final String description;

    private PipEvent(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
