/*
 * Turns a ClientAction and its nested sub-actions into a flat list of QueuedActions. Each action
 * gets a random UUID, a root id, a parent id and an insertion time. An action's entity type must
 * have a controller registered in controllersByEntityType. The clock and two counters give actions
 * created in the same millisecond increasing insertion times.
 */
package unnamed;

import android.util.Base64;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.net.URLDecoder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import com.google.protobuf.GeneratedMessageLite;

public final class OrchestrationActionFactory {
    /**
     * Only checked with containsKey; the controllers themselves are not used here.
     */
    private final Map controllersByEntityType;
    private final TimeSource clock;
    /**
     * lastNanos holds the millisecond, in nanoseconds, that sequenceCounter is counting for.
     */
    private final AtomicLong lastNanos;
    private final AtomicLong sequenceCounter;

    public OrchestrationActionFactory(Map controllersByEntityType, TimeSource clock) {
        this.controllersByEntityType = controllersByEntityType;
        this.clock = clock;
        this.lastNanos = new AtomicLong();
        this.sequenceCounter = new AtomicLong();
    }

    /**
     * Throws QueueException when no controller is registered for the entity type. Otherwise the
     * action's root id is inherited from parent, or is its own id when parent is null.
     */
    private QueuedAction createAction(ClientAction action, QueuedAction parent) throws QueueException {
        // The entity type is read from the URL-encoded, URL-safe Base64 record in the action data
        int entityType = Integer.MIN_VALUE;
        try {
            byte[] recordBytes = Base64.decode(
                URLDecoder.decode(action.data, StandardCharsets.UTF_8), 8);
            EntityRecord record = (EntityRecord) EntityRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(recordBytes);
            if ((record.bitField0 & 1) != 0 && record.entityType > 0L) {
                entityType = (int) record.entityType;
            }
        } catch (Exception ignored) {
        }

        // An action whose type could not be read keeps Integer.MIN_VALUE and is rejected here,
        // unless that value is itself a key.
        if (!this.controllersByEntityType.containsKey(entityType)) {
            throw new QueueException(StringConcat.concatInt(entityType, "Couldn't find registered controller for entityType: "));
        }

        String id = UUID.randomUUID().toString();
        String rootId = parent != null ? parent.rootId : id;

        // Insertion times are the current millisecond in nanos plus a counter that restarts each millisecond
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Example: at 1700 ms nowNanos is 1,700,000,000. The first action in that millisecond gets
        // 1,700,000,000, and the next gets 1,700,000,001.
        long nowNanos = unit.toNanos(this.clock.instant().toEpochMilli());
        long current = this.lastNanos.get();
        // A new millisecond restarts the counter at 0, so times keep increasing by a whole
        // millisecond step.
        if (nowNanos != current) {
            this.lastNanos.set(nowNanos);
            this.sequenceCounter.set(0L);
        }

        long sequence = this.sequenceCounter.getAndIncrement();
        long insertionTimeNanos = nowNanos + sequence;

        String parentId = parent != null ? parent.id : null;

        return new QueuedAction(id, action, entityType, insertionTimeNanos, rootId, parentId);
    }

    /**
     * Breadth-first: all direct sub-actions are added before any of their children. Each is built
     * with the outer parent, then given parentId. For A with sub-actions B (which has child C) and
     * D, the result after A is [B, D, C].
     */
    private List createWrappedChainedActions(QueuedAction parent, String parentId, List subActions) {
        List actions = new ArrayList();
        List withSubActions = new ArrayList();

        for (Object obj : subActions) {
            ClientAction subAction = (ClientAction) obj;
            QueuedAction queuedAction;
            try {
                queuedAction = this.createAction(subAction, parent);
            } catch (QueueException e) {
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.at())
                    .withLocation("com/google/android/libraries/youtube/offline/orchestration/OrchestrationActionUtil",
                        "createWrappedChainedActions", 120, "OrchestrationActionUtil.java"))
                    .log("[Offline] One of the chained actions couldn't be created: %s", e.getMessage());
                // A sub-action that can't be created is logged and skipped, along with its whole
                // subtree, while its siblings are still added.
                continue;
            }

            // Overwrites the parent id set by createAction, so the sub-action points at the action
            // that listed it.
            queuedAction.parentId = parentId;
            actions.add(queuedAction);
            if (!subAction.subActions.isEmpty()) {
                withSubActions.add(queuedAction);
            }
        }

        int size = withSubActions.size();
        for (int i = 0; i < size; i++) {
            QueuedAction queuedAction = (QueuedAction) withSubActions.get(i);
            // Recursion goes down one nesting level per call, and its results are appended after
            // the current level.
            actions.addAll(this.createWrappedChainedActions(parent, queuedAction.id, queuedAction.clientAction.subActions));
        }

        return actions;
    }

    /**
     * The given action comes first in the list. Only its own failure throws QueueException, while
     * sub-action failures are logged and skipped.
     */
    final List createActions(ClientAction action, QueuedAction parent) throws QueueException {
        List actions = new ArrayList();

        QueuedAction queuedAction = this.createAction(action, parent);
        actions.add(queuedAction);

        if (!action.subActions.isEmpty()) {
            actions.addAll(this.createWrappedChainedActions(parent, queuedAction.id, action.subActions));
        }

        return actions;
    }
}
