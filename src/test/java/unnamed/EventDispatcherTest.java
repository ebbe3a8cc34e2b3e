package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * One posted event on the app event bus: it reaches the handlers registered under its key or the
 * default key and no others, subscriptions whose target is gone are dropped from the bus, a failed
 * handler lookup delivers nothing, and on a bus with a pausable executor a timestamped event is
 * executed and then handed to the eager (background) handlers after the foreground ones ran.
 */
public class EventDispatcherTest {
    /** A timestamped event whose execute() only logs. */
    private static final class LoggedEvent extends TimestampedEvent {
        final List<String> log;

        LoggedEvent(List<String> log) {
            this.log = log;
        }

        @Override
        public void execute() {
            log.add("execute");
        }
    }

    @Test
    public void anEventReachesHandlersOfItsOwnKeyAndOfTheDefaultKeyOnly() {
        EventBus bus = EventBusTest.newBus();
        List<String> log = new ArrayList<>();
        Object target = new Object();
        bus.register(target, BooleanHolder.class, "mine", EventBusTest.recorder(log, "mine", false));
        bus.register(target, BooleanHolder.class, "other", EventBusTest.recorder(log, "other", false));
        bus.register(target, BooleanHolder.class, EventBus.defaultKey, EventBusTest.recorder(log, "default", false));

        new EventDispatcher(bus, "mine", new BooleanHolder(true)).run();
        log.sort(null);
        assertEquals(List.of("default", "mine"), log);
    }

    @Test
    public void subscriptionsWhoseTargetIsGoneAreRemovedAndNotCalled() {
        EventBus bus = EventBusTest.newBus();
        List<String> log = new ArrayList<>();
        Object target = new Object();
        bus.register(null, BooleanHolder.class, EventBus.defaultKey, EventBusTest.recorder(log, "gone", false));
        bus.register(target, BooleanHolder.class, EventBus.defaultKey, EventBusTest.recorder(log, "live", false));

        new EventDispatcher(bus, EventBus.defaultKey, new BooleanHolder(true)).run();
        assertEquals(List.of("live"), log);
        assertEquals(1, ((java.util.Set) bus.handlersByType.get(BooleanHolder.class)).size());
    }

    @Test
    public void aFailedHandlerLookupDeliversNothing() {
        EventBus bus = EventBusTest.newBus();
        new EventDispatcher(bus, EventBus.defaultKey, new BooleanHolder(true)).dispatch(() -> null);
        assertFalse(bus.handlersByType.containsKey(BooleanHolder.class));
    }

    @Test
    public void onAnAsyncBusATimestampedEventIsExecutedThenReachesEagerHandlersAfterTheOthers() {
        EventBus bus = EventBusTest.newBus(new PausableExecutor(Runnable::run, false));
        List<String> log = new ArrayList<>();
        Object target = new Object();
        bus.register(target, LoggedEvent.class, EventBus.defaultKey, EventBusTest.recorder(log, "eager", true));
        bus.register(target, LoggedEvent.class, EventBus.defaultKey, EventBusTest.recorder(log, "foreground", false));
        bus.register(target, BooleanHolder.class, EventBus.defaultKey, EventBusTest.recorder(log, "eager plain", true));
        bus.register(target, BooleanHolder.class, EventBus.defaultKey, EventBusTest.recorder(log, "foreground plain", false));

        new EventDispatcher(bus, EventBus.defaultKey, new LoggedEvent(log)).run();
        assertEquals(List.of("foreground", "execute", "eager"), log);

        // Other events stay with the foreground handlers.
        log.clear();
        new EventDispatcher(bus, EventBus.defaultKey, new BooleanHolder(true)).run();
        assertEquals(List.of("foreground plain"), log);
    }

    @Test
    public void onABusWithoutPausableExecutorATimestampedEventIsNotExecuted() {
        EventBus bus = EventBusTest.newBus();
        List<String> log = new ArrayList<>();
        bus.register(new Object(), LoggedEvent.class, EventBus.defaultKey, EventBusTest.recorder(log, "handler", true));

        new EventDispatcher(bus, EventBus.defaultKey, new LoggedEvent(log)).run();
        assertEquals(List.of("handler"), log);
    }
}
