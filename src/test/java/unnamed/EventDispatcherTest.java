package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import org.junit.Test;

/**
 * One posted event on the app event bus: it reaches the handlers registered under its key or the
 * default key and no others, subscriptions whose target is gone are dropped from the bus, a failed
 * handler lookup delivers nothing, and on a bus with a pausable executor a timestamped event is
 * executed and then handed to the eager (background) handlers after the foreground ones ran.
 */
public class EventDispatcherTest {
    private static EventBus newBus(PausableExecutor executor) {
        return new EventBus(Runnable::run, null, executor, new ReentrantReadWriteLock(),
                EventBus.emptyHolder, EventBus.subscriberFinders);
    }

    private static EventHandler recorder(List<String> log, String name, boolean eager) {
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
        EventBus bus = newBus(null);
        List<String> log = new ArrayList<>();
        Object target = new Object();
        bus.register(target, BooleanHolder.class, "mine", recorder(log, "mine", false));
        bus.register(target, BooleanHolder.class, "other", recorder(log, "other", false));
        bus.register(target, BooleanHolder.class, EventBus.defaultKey, recorder(log, "default", false));

        new EventDispatcher(bus, "mine", new BooleanHolder(true)).run();
        log.sort(null);
        assertEquals(List.of("default", "mine"), log);
    }

    @Test
    public void subscriptionsWhoseTargetIsGoneAreRemovedAndNotCalled() {
        EventBus bus = newBus(null);
        List<String> log = new ArrayList<>();
        Object target = new Object();
        bus.register(null, BooleanHolder.class, EventBus.defaultKey, recorder(log, "gone", false));
        bus.register(target, BooleanHolder.class, EventBus.defaultKey, recorder(log, "live", false));

        new EventDispatcher(bus, EventBus.defaultKey, new BooleanHolder(true)).run();
        assertEquals(List.of("live"), log);
        assertEquals(1, ((java.util.Set) bus.handlersByType.get(BooleanHolder.class)).size());
    }

    @Test
    public void aFailedHandlerLookupDeliversNothing() {
        EventBus bus = newBus(null);
        new EventDispatcher(bus, EventBus.defaultKey, new BooleanHolder(true)).dispatch(() -> null);
        assertFalse(bus.handlersByType.containsKey(BooleanHolder.class));
    }

    @Test
    public void onAnAsyncBusATimestampedEventIsExecutedThenReachesEagerHandlersAfterTheOthers() {
        EventBus bus = newBus(new PausableExecutor(Runnable::run, false));
        List<String> log = new ArrayList<>();
        Object target = new Object();
        bus.register(target, LoggedEvent.class, EventBus.defaultKey, recorder(log, "eager", true));
        bus.register(target, LoggedEvent.class, EventBus.defaultKey, recorder(log, "foreground", false));
        bus.register(target, BooleanHolder.class, EventBus.defaultKey, recorder(log, "eager plain", true));
        bus.register(target, BooleanHolder.class, EventBus.defaultKey, recorder(log, "foreground plain", false));

        new EventDispatcher(bus, EventBus.defaultKey, new LoggedEvent(log)).run();
        assertEquals(List.of("foreground", "execute", "eager"), log);

        // Other events stay with the foreground handlers.
        log.clear();
        new EventDispatcher(bus, EventBus.defaultKey, new BooleanHolder(true)).run();
        assertEquals(List.of("foreground plain"), log);
    }

    @Test
    public void onABusWithoutPausableExecutorATimestampedEventIsNotExecuted() {
        EventBus bus = newBus(null);
        List<String> log = new ArrayList<>();
        bus.register(new Object(), LoggedEvent.class, EventBus.defaultKey, recorder(log, "handler", true));

        new EventDispatcher(bus, EventBus.defaultKey, new LoggedEvent(log)).run();
        assertEquals(List.of("handler"), log);
    }
}
