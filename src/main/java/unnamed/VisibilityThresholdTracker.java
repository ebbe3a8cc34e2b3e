/*
 * Base of visibility threshold trackers; applyState reads the current session from the tracked
 * view's holder, copies its area and full-visibility flag onto the view, and returns the session's
 * result, or 0 when there is no session.
 */
package unnamed;

public abstract class VisibilityThresholdTracker {
    public abstract double getThreshold();

    public abstract void handleEvent(TrackedViewImpl trackerWrapper, TrackerEvent visibilityTracker);

    public abstract void reset();

    protected static final int applyState(TrackedViewImpl trackerWrapper) {
        SessionProvider events = ((SessionHost) trackerWrapper.listener.holder).slot.events;
        StateInfo session;
        if (events != null) {
            session = events.getSession();
        } else {
            session = null;
        }
        int state;
        if (session != null) {
            // Area 0 means unset, so only the first session's area reaches the view and its stats.
            if (trackerWrapper.area == 0) {
                int area = session.area;
                trackerWrapper.area = area;
                ((TrackedViewStats) trackerWrapper.stats).area = area;
            }
            state = session.result;
            trackerWrapper.fullyVisible = session.fullyVisible;
        } else {
            // Without a session, mode 2 drops to 1 and the state is 0.
            if (trackerWrapper.mode == 2) {
                trackerWrapper.mode = 1;
            }
            state = 0;
        }
        return state;
    }
}
