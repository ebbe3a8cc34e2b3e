/*
 * Maps each BlackoutsEvent to Boolean true only when it is both showing and enabled.
 */
package unnamed;

public final class ReadyPredicate implements Scheduler3 {
    @Override
    public final Object apply(Object blackoutsEvent) {
        BlackoutsEvent blackoutsEvent2 = (BlackoutsEvent) blackoutsEvent;
        return Boolean.valueOf(blackoutsEvent2.isShowing() && blackoutsEvent2.isEnabled());
    }
}
