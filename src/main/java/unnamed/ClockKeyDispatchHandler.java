/*
 * Turns each ClockEvent into a StringDispatchConsumer holding its cpn and has the owner router
 * dispatch it to listeners1 and listeners7, whose listeners receive it through onVideoId.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ClockKeyDispatchHandler
        implements ValueConsumer {
    public final EventRouter owner;

    public ClockKeyDispatchHandler(EventRouter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        ClockEvent clockEvent = (ClockEvent) obj;
        String cpn = clockEvent.cpn;
        StringDispatchConsumer dispatchConsumer = new StringDispatchConsumer(cpn);
        EventRouter router = owner;
        router.dispatch(dispatchConsumer, ImmutableList.of(router.listeners1, router.listeners7));
    }
}
