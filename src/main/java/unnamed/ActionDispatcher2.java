/*
 * Consumer that passes each queued action it receives, together with the queue captured at
 * construction, to the worker's handleActionableItem, so a stream of actions can be handed to the
 * worker one by one.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ActionDispatcher2 implements Consumer {
    public final OrchestrationWorker worker;
    public final ActionQueue queue;

    public ActionDispatcher2(OrchestrationWorker actionWorker, ActionQueue actionQueue) {
        this.worker = actionWorker;
        this.queue = actionQueue;
    }

    @Override
    public final void accept(Object obj) {
        OrchestrationWorker actionWorker = this.worker;
        actionWorker.handleActionableItem((QueuedAction) obj, this.queue);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
