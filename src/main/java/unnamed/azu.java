package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A custom accessibility action: the platform action it stands for, the command run when it is
 * performed, and the class of the arguments that command takes.
 */
public final class azu {
    /** The platform {@link AccessibilityNodeInfo.AccessibilityAction}. */
    public final Object o;
    public final int p;
    /** Class of the command's arguments, or null when it takes none. */
    public final Class q;
    /** Run when the action is performed; null for an action with no command of its own. */
    public final TouchListener2 r;

    /**
     * A null action creates a platform action from the id and label.
     */
    public azu(Object action, int id, CharSequence label, TouchListener2 command, Class argumentClass) {
        this.p = id;
        this.r = command;
        this.o = action == null ? new AccessibilityNodeInfo.AccessibilityAction(id, label) : action;
        this.q = argumentClass;
    }
}
