package unnamed;

import android.os.Bundle;

/**
 * A custom media session action (the seek-back and seek-forward buttons): its key code, label and
 * action name, whether it is offered, and what it does when the session sends it.
 */
public interface SessionAction {
    /** The key code of the action's icon. */
    int getKeyCode();

    /** The string resource of the action's label. */
    int getLabelResId();

    /** The custom action name the media session sends back. */
    String getActionName();

    /** Whether the action is offered now. */
    boolean isAvailable();

    /** Runs the action with the extras the session sent. */
    void seek(Bundle extras);

    /** Attaches the plugin to notify when the action's availability changes. */
    void attachPlugin(SessionPlugin plugin);

    /** Drops any state held for the current session. */
    void reset();
}
