/*
 * Delivers one event for one key to matching subscriptions in two phases. run first dispatches to
 * the handlers found by HandlersForEventSupplier. When the bus dispatches asynchronously and the
 * event is a TimestampedEvent, run then calls the event's execute and submits a DispatchRunnable
 * to the bus's pausable executor, which dispatches again using the background handler supplier.
 * Subscriptions whose target was collected are removed from the bus.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public final class EventDispatcher implements Runnable {
    public final EventBus bus;
    private final Object eventKey;
    public final Object event;

    public EventDispatcher(EventBus bus, Object eventKey, Object event) {
        this.bus = bus;
        this.eventKey = eventKey;
        this.event = event;
    }

    /**
     * Expects the supplier to yield an ImmutableSet of Subscription2 or null; null or empty
     * returns before touching the bus.
     */
    public final void dispatch(Supplier obj) {
        ImmutableSet subscriptions = (ImmutableSet) obj.get();
        if(subscriptions == null || subscriptions.isEmpty()) return;

        Iterator iter = subscriptions.iterator();
        List invalidSubscribers = null;
        while (iter.hasNext()) {
            Subscription2 subscription = (Subscription2)iter.next();
            Object subscriber = subscription.target.get();
            if (subscriber != null) {
                // Keys are compared by hashCode alone, and a subscription stored with the default
                // key's hash receives events for every key.
                if (subscription.keyHash == eventKey.hashCode() || subscription.keyHash == EventBus.defaultKey.hashCode()) {
                    subscriber.getClass().getSimpleName();
                    Object event = this.event;
                    event.getClass().getSimpleName();
                    subscription.handler.handle(event);
                }
            } else {
                // The list is created on first need, so a pass with no collected targets allocates
                // nothing and makes no call back into the bus.
                if (invalidSubscribers == null) {
                    invalidSubscribers = new ArrayList();
                }

                invalidSubscribers.add(subscription);
            }
        }

        if (invalidSubscribers != null) {
            // Collected subscriptions go to the bus in one call after the loop, not during
            // iteration.
            bus.removeSubscriptions(invalidSubscribers);
        }

    }

    public final void run() {
        this.dispatch(new HandlersForEventSupplier(this));
        EventBus instance = this.bus;
        if (instance.dispatchAsync && this.event instanceof TimestampedEvent) {
            TimestampedEvent obj = (TimestampedEvent)this.event;
            obj.execute();
            PausableExecutor executor = instance.executor;
            executor.getClass();
            executor.execute(TaskWrapper.wrap(new DispatchRunnable(this)));
        }

    }
}
