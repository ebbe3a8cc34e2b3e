package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The app event bus. Subscriptions are kept by event type; EventDispatcher delivers an event to
 * the subscriptions of its type whose key is the event's key or defaultKey.
 */
public final class EventBus {
    public static final Object defaultKey = new Object();
    public static final EmptyHolder emptyHolder = new EmptyHolder();
    static final SubscriberFinder[] subscriberFinders = {new AnnotatedSubscriberFinder(), new SubscriberRegistry()};

    private final Executor mainExecutor;
    private final Object clock;
    public final PausableExecutor executor;
    public final ReentrantReadWriteLock lock;
    public final EmptyHolder holder;
    private final SubscriberFinder[] finders;
    public final boolean dispatchAsync;
    /** Guarded by lock. Event type to the set of its Subscription2. */
    public final Map handlersByType = new HashMap();
    /** Guarded by lock. Event type to the set of its background Subscription2. */
    public final Map backgroundHandlersByType = new HashMap();

    EventBus(Executor mainExecutor, Object clock, PausableExecutor executor, ReentrantReadWriteLock lock, EmptyHolder holder, SubscriberFinder[] finders) {
        this.mainExecutor = mainExecutor;
        this.clock = clock;
        this.executor = executor;
        this.lock = lock;
        this.holder = holder;
        this.finders = finders;
        this.dispatchAsync = executor != null;
    }

    /**
     * Registers the handlers that the first applicable finder finds on target, under key.
     */
    public final void register(Object target, Class targetClass, Object key) {
        Subscription2[] subscriptions = null;
        for (SubscriberFinder finder : this.finders) {
            subscriptions = finder.findSubscribers(target, targetClass, key);
            if (subscriptions != null) {
                break;
            }
        }
        this.lock.writeLock().lock();
        try {
            for (Subscription2 subscription : subscriptions) {
                add(subscription);
            }
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    /**
     * Registers handler for events of eventType under key, and returns the subscription.
     */
    public final Subscription2 register(Object target, Class eventType, Object key, EventHandler handler) {
        Subscription2 subscription = new Subscription2(target, eventType, key, handler);
        this.lock.writeLock().lock();
        try {
            add(subscription);
        } finally {
            this.lock.writeLock().unlock();
        }
        return subscription;
    }

    /**
     * Readies an event before its dispatch task is posted: a TimestampedEvent that is not yet
     * timestamped gets the bus clock's elapsed time. Other events are left as they are.
     */
    public final void prepareEvent(Object event) {
        if (event instanceof TimestampedEvent && ((TimestampedEvent) event).timestamp == -1L) {
            ((TimestampedEvent) event).setTimestamp(((TimeSource) this.clock).elapsedRealtime());
        }
    }

    /**
     * Posts an event to its handlers under the default key: readies it (prepareEvent), then posts
     * its dispatch task, wrapped to run under the current span, to the main executor. Inferred from
     * the same steps written out in AccountChangeHandler.
     */
    public final void post(Object event) {
        prepareEvent(event);
        post(TaskWrapper.wrap(new EventDispatcher(this, defaultKey, event)), false);
    }

    /**
     * Posts a dispatch task (an EventDispatcher, usually wrapped by TaskWrapper) to the main
     * executor. With runInline set and the caller already on the main thread, the task runs at
     * once instead.
     */
    public final void post(Runnable task, boolean runInline) {
        if (runInline && android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            task.run();
        } else {
            this.mainExecutor.execute(task);
        }
    }

    private void add(Subscription2 subscription) {
        MultiMapUtils.putValue(this.dispatchAsync && subscription.handler.isEager() ? this.backgroundHandlersByType : this.handlersByType, subscription.eventType, subscription);
    }

    /**
     * Removes every subscription whose target is target.
     */
    public final void unregister(Object target) {
        this.lock.writeLock().lock();
        try {
            removeTarget(this.handlersByType, target);
            removeTarget(this.backgroundHandlersByType, target);
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    private static void removeTarget(Map map, Object target) {
        Iterator sets = map.values().iterator();
        while (sets.hasNext()) {
            Set set = (Set) sets.next();
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (((Subscription2) it.next()).target.get() == target) {
                    it.remove();
                }
            }
            if (set.isEmpty()) {
                sets.remove();
            }
        }
    }

    /**
     * Removes the given subscriptions.
     */
    public final void removeSubscriptions(List subscriptions) {
        this.lock.writeLock().lock();
        try {
            for (Object obj : subscriptions) {
                Subscription2 subscription = (Subscription2) obj;
                remove(this.handlersByType, subscription);
                remove(this.backgroundHandlersByType, subscription);
            }
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    private static void remove(Map map, Subscription2 subscription) {
        MultiMapUtils.removeValue(map, subscription.eventType, subscription);
        MultiMapUtils.removeIfEmpty(map, subscription.eventType);
    }
}
