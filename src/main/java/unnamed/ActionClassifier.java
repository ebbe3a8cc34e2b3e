/*
 * Sorts each persisted action, once mapped to a QueuedAction, into the ActionQueue it was built
 * with. Actions carrying keys are stored in actionsById. Actions with only a group key join that
 * group's set in pendingByKey. Actions with neither go to the caller's unkeyed set for later
 * handling. When the flag is on, every action's id is first recorded in keyedIds, so the caller
 * can later check which keys refer to loaded actions.
 */
package unnamed;

import com.google.common.base.Optional;

import j$.util.function.Consumer$_CC;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public final class ActionClassifier implements Consumer {
    public final ActionQueue queue;
    public final boolean flagEnabled;
    public final Set keyedIds;
    public final Set unkeyed;

    public ActionClassifier(ActionQueue actionQueue, boolean flagEnabled, Set keyedIds, Set unkeyed) {
        this.queue = actionQueue;
        this.flagEnabled = flagEnabled;
        this.keyedIds = keyedIds;
        this.unkeyed = unkeyed;
    }

    @Override
    public final void accept(Object obj) {
        QueuedAction queuedAction = new QueuedAction((ActionProto) obj);
        if (this.flagEnabled) {
            this.keyedIds.add(queuedAction.id);
        }
        ActionQueue actionQueue = this.queue;
        if (!queuedAction.keys.isEmpty()) {
            // A later action with the same id replaces the earlier one in the map.
            actionQueue.actionsById.put(queuedAction.id, queuedAction);
        } else {
            String groupKey = queuedAction.groupKey;
            if (!(groupKey == null ? Optional.absent() : Optional.of(groupKey)).isPresent()) {
                this.unkeyed.add(queuedAction);
            } else {
                String groupKey2 = queuedAction.groupKey;
                String str = (String) (groupKey2 == null ? Optional.absent() : Optional.of(groupKey2)).get();
                if (!actionQueue.pendingByKey.containsKey(str)) {
                    actionQueue.pendingByKey.put(str, new HashSet());
                }
                ((Set) actionQueue.pendingByKey.get(str)).add(queuedAction);
            }
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
