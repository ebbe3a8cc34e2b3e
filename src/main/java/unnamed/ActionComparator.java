/*
 * Orders queued actions by the priority in their action extension, lower values first; a missing
 * extension is read as the default instance's priority.
 */
package unnamed;

import java.util.Comparator;

final class ActionComparator implements Comparator {
    public ActionComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        QueuedAction queuedAction = (QueuedAction) first;
        ClientAction clientAction = queuedAction.clientAction;
        ActionExtension actionExtension = clientAction.extension;
        if (actionExtension == null) {
            actionExtension = ActionExtension.DEFAULT_INSTANCE;
        }
        QueuedAction queuedAction2 = (QueuedAction) second;
        ClientAction clientAction2 = queuedAction2.clientAction;
        int priority = actionExtension.priority;
        ActionExtension actionExtension2 = clientAction2.extension;
        if (actionExtension2 == null) {
            actionExtension2 = ActionExtension.DEFAULT_INSTANCE;
        }
        // Equal priorities fall back to enqueue time, earliest first: times 100 and 200 give -1,
        // so the older action sorts ahead. Otherwise the raw difference decides, so priorities 2
        // and 5 give -3.
        int diff = priority - actionExtension2.priority;
        if (diff == 0) {
            long time = queuedAction.enqueueTime;
            long otherTime = queuedAction2.enqueueTime;
            if (time < otherTime) {
                return -1;
            }
            return time > otherTime ? 1 : 0;
        }
        return diff;
    }
}
