/*
 * Consumer that holds one event. When it is given an EventBus, it calls prepareEvent on the event,
 * then posts an EventDispatcher built from the bus, EventBus.defaultKey and the event. The
 * dispatcher is wrapped by TaskWrapper and posted with false as the second argument.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class EventPostConsumer implements Consumer {

    public final Object target;

    public EventPostConsumer(final Object event) {
        target = (Object) event;
    }

    @Override
    public final void accept(final Object eventbus) {
        final EventBus eb = (EventBus) eventbus;
        int config = BufferConfig.DEFAULT_FLAGS;
        Object executor = EventBus.defaultKey;
        Object target = this.target;

        target.getClass().getSimpleName();
        eb.prepareEvent(target);
        final EmptyHolder emptyQueue = eb.emptyHolder;
        eb.post(TaskWrapper.wrap(new EventDispatcher(eb, executor, target)), false);
    }

    /**
     * Uses the j$ default implementation, which runs this consumer and then the given one on the
     * same argument.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
