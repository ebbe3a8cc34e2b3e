/*
 * Builds a new EventBus on each get from three injected providers: an executor, a time source, and
 * a holder whose inner provider yields the pausable executor. The bus also receives a fresh
 * read/write lock, plus the empty holder and the subscriber finder array taken from EventBus
 * statics.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Provider;

public final class EventBusProvider implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider handlerHolderProvider;

    public EventBusProvider(InjectProvider a, InjectProvider b, InjectProvider c) {
        this.executorProvider = a;
        this.schedulerProvider = b;
        this.handlerHolderProvider = c;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        TimeSource clock = (TimeSource) this.schedulerProvider.get();
        // The third dependency must be an AppComponents2; any other type throws ClassCastException.
        Optional pausableExecutorProvider = Optional.of(((AppComponents2) this.handlerHolderProvider).provider);
        Object defaultKey = EventBus.defaultKey;
        pausableExecutorProvider.isPresent();
        // ofNullable followed by orElse(null) passes a null pausable executor through unchanged,
        // so the bus may be built without one.
        PausableExecutor pausableExecutor = (PausableExecutor) Optional.ofNullable(
                (PausableExecutor) ((Provider) pausableExecutorProvider.get()).get()).orElse(null);
        // Each get creates its own lock, so buses built here never share one.
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        EmptyHolder emptyHolder = EventBus.emptyHolder;
        SubscriberFinder[] subscriberFinders = EventBus.subscriberFinders;
        return new EventBus(executor, clock, pausableExecutor, lock, emptyHolder, subscriberFinders);
    }
}
