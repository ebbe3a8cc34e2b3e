/*
 * Supplies the foreground handlers for EventDispatcher.run by reading the bus's handlersByType
 * multimap for the event's runtime class under the read lock.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.function.Supplier;

public final class HandlersForEventSupplier implements Supplier {
    public final EventDispatcher dispatcher;

    public HandlersForEventSupplier(EventDispatcher passer) {
        this.dispatcher = passer;
    }

    @Override
    public final Object get() {
        EventBus instance = this.dispatcher.bus;
        instance.lock.readLock().lock();
        Object event = this.dispatcher.event;
        Object handlers = null;

        try {
            // Any exception in the lookup is logged and leaves handlers null, which dispatch
            // treats as no handlers; the finally block releases the read lock on both paths.
            handlers = MultiMapUtils.getValues(instance.handlersByType, event.getClass());
        } catch (Exception e) {
            ((bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).i(e))
                    .j("com/google/android/libraries/youtube/common/eventbus/EventBus", "getHandlersForEvent", 577,
                        "EventBus.java"
                    )
            ).q("exception ");
        } finally {
            instance.lock.readLock().unlock();
        }

        return handlers;
    }
}
