/*
 * Provides a CollectionCommandHandler whose subscribe scheduler comes from a nested injected
 * provider and must be non-null. Its observe scheduler is the main-thread scheduler, which must
 * already be set, or a NullPointerException is thrown.
 */
package unnamed;

import java.util.Objects;

public final class CollectionCommandHandlerFactory implements Provider2 {
    public final InjectProvider provider;

    public CollectionCommandHandlerFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ValueHolder1 valueHolder = (ValueHolder1) ((SchedulerBinding) this.provider).source;

        Object value = valueHolder.provider.get();
        ValueHolder schedulerHolder = new ValueHolder(Objects.requireNonNull(value));

        Scheduler2 frameworkScheduler = DefaultStreamSchedulers.b;
        frameworkScheduler.getClass();
        Scheduler2 subscribeScheduler = (Scheduler2) schedulerHolder.value;
        Scheduler2 observeScheduler = MainThreadSchedulerHolder.a;
        if (observeScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

        return new CollectionCommandHandler(subscribeScheduler, observeScheduler);

    }
}
