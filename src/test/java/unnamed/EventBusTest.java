package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import org.junit.Test;

/**
 * J1/J119, the app event bus: an object registered by its class (as ComponentInitializer registers
 * its listeners) gets the events whose type is its @Subscribe method's parameter, no others, and a
 * class with no @Subscribe method is refused; removeSubscriptions drops only the subscriptions it is
 * given, and the event type's entry goes once its last subscription is removed.
 */
public class EventBusTest {
    /** Built as EventBusProvider builds it, with a direct main executor and no pausable executor. */
    static EventBus newBus() {
        return newBus(null);
    }

    static EventBus newBus(PausableExecutor executor) {
        return new EventBus(Runnable::run, null, executor, new ReentrantReadWriteLock(),
                EventBus.emptyHolder, EventBus.subscriberFinders);
    }

    @Test
    public void annotatedHandlersReceiveEventsOfTheirParameterType() {
        EventBus bus = newBus();
        CsiParamsHolder holder = new CsiParamsHolder();
        bus.register(holder, holder.getClass(), EventBus.defaultKey);

        new EventDispatcher(bus, EventBus.defaultKey, new TrackingParamsEvent(null)).run();
        assertNull(holder.csiParams);

        CsiParamsEvent event = new CsiParamsEvent();
        new EventDispatcher(bus, EventBus.defaultKey, event).run();
        assertSame(event, holder.csiParams);

        Object plain = new CsiParamsEvent();
        assertThrows(IllegalArgumentException.class,
                () -> bus.register(plain, plain.getClass(), EventBus.defaultKey));
    }

    private static EventHandler recorder(List<String> log, String name) {
        return recorder(log, name, false);
    }

    static EventHandler recorder(List<String> log, String name, boolean eager) {
        return new EventHandler() {
            @Override
            public void handle(Object event) {
                log.add(name);
            }

            @Override
            public boolean isEager() {
                return eager;
            }
        };
    }

    @Test
    public void removedSubscriptionsStopReceivingAndTheLastTakesTheTypeWithIt() {
        EventBus bus = newBus();
        List<String> log = new ArrayList<>();
        Object target = new Object();
        Subscription2 first = bus.register(target, BooleanHolder.class, EventBus.defaultKey, recorder(log, "first"));
        Subscription2 second = bus.register(target, BooleanHolder.class, EventBus.defaultKey, recorder(log, "second"));

        bus.removeSubscriptions(Arrays.asList(first));
        new EventDispatcher(bus, EventBus.defaultKey, new BooleanHolder(true)).run();
        assertEquals(Arrays.asList("second"), log);
        assertTrue(bus.handlersByType.containsKey(BooleanHolder.class));

        // Removing it again changes nothing.
        bus.removeSubscriptions(Arrays.asList(first));
        assertEquals(1, ((java.util.Set) bus.handlersByType.get(BooleanHolder.class)).size());

        bus.removeSubscriptions(Arrays.asList(second));
        assertFalse(bus.handlersByType.containsKey(BooleanHolder.class));
        new EventDispatcher(bus, EventBus.defaultKey, new BooleanHolder(true)).run();
        assertEquals(Arrays.asList("second"), log);
    }
}
