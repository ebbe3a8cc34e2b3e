/*
 * Tracker named mdx_cast that remembers the kind of the latest play, pause or seek step passed to
 * begin and adds it to the log as the method_start tag. begin records the kind, then hands the
 * step to the wrapped tracker.
 */
package unnamed;

import java.util.Set;

public final class MdxCastTracker extends TrackerWrapper {
    /**
     * Stays unknown until a matching step arrives; any other step type leaves the previous value.
     */
    private String lastAction = "unknown";

    public MdxCastTracker(TrackerRegistry trackerContext) {
        super("mdx_cast", trackerContext);
    }

    @Override
    public final TrackerResult getLog() {
        TrackerLog trackerLog = this.impl;
        trackerLog.addTag("method_start", lastAction);
        return trackerLog.getLog();
    }

    @Override
    protected final void begin(BaseNamedStep namedStep, Set actions, Set methods) {
        String action = null;
        if (namedStep instanceof PlayCommand) {
            action = "play";
        } else if (namedStep instanceof PauseCommand) {
            action = "pause";
        } else if (namedStep instanceof SeekEvent) {
            action = "seekTo";
        }
        if (action != null) {
            lastAction = action;
        }
        impl.start(namedStep, actions, methods);
    }
}
