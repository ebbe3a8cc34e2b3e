package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Accessibility events waiting to be announced, guarded by lock. MainActivity drops the waiting
 * events on resume while accessibility is enabled.
 */
public final class AccessibilityEventBuffer {
    public final Object lock = new Object();
    public final List pendingEvents = new ArrayList();
    public boolean enabled;
}
