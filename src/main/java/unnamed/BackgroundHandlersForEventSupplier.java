/*
 * Looks up the background handlers registered for the runtime class of the dispatcher's event,
 * holding the bus's read lock; DispatchRunnable passes it to EventDispatcher.dispatch.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Map;
import java.util.function.Supplier;

public final class BackgroundHandlersForEventSupplier implements Supplier {
    public final EventDispatcher dispatcher;

    public BackgroundHandlersForEventSupplier(EventDispatcher passer) {
        this.dispatcher = passer;
    }

    @Override
    public final Object get() {
        EventDispatcher eventDispatcher = this.dispatcher;
        EventBus eventBus = eventDispatcher.bus;
        // The read lock lets lookups run together while keeping out writers, and the finally block
        // releases it even when the lookup throws.
        eventBus.lock.readLock().lock();
        Object event = eventDispatcher.event;
        Object values = null;
        try {
            Map m = eventBus.backgroundHandlersByType;
            // A null map throws NullPointerException here, which the catch below logs.
            m.getClass();
            values = MultiMapUtils.getValues(m, event.getClass());
        } catch (Exception e) {
            ((bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).i(e))
                    .j("com/google/android/libraries/youtube/common/eventbus/EventBus", "getBackgroundHandlersForEvent",
                        590, "EventBus.java"
                    )
            ).q("exception ");
        } finally {
            eventBus.lock.readLock().unlock();
        }

        // Stays null when the lookup failed, which dispatch treats as no handlers.
        return values;
    }
}
