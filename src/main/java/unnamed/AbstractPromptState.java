/*
 * Base for a NotificationPrefs whose badge flag comes from a subclass. isBadgeEnabled returns
 * computePromptEnabled's result, and a null executor makes construction throw
 * NullPointerException.
 */
package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

abstract class AbstractPromptState implements NotificationPrefs {
    public AbstractPromptState(Executor executor) {
        Collections.newSetFromMap(new WeakHashMap());
        if (executor == null) {
            throw new NullPointerException();
        }
    }

    protected abstract boolean computePromptEnabled();

    @Override
    public final boolean isBadgeEnabled() {
        return computePromptEnabled();
    }
}
