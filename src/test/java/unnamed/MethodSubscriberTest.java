package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Method;
import org.junit.Test;

/**
 * The event bus calls an @Subscribe method (found by SubscriberRegistry) through MethodSubscriber:
 * the method is reached even when it is private, and an exception the handler throws reaches the
 * poster as the cause of a RuntimeException, not hidden behind the reflection wrapper.
 */
public class MethodSubscriberTest {
    static final class FailingListener {
        final IllegalStateException failure = new IllegalStateException("handler failed");
        CsiParamsEvent received;

        @Subscribe
        private void onCsiParams(CsiParamsEvent event) {
            received = event;
            throw failure;
        }
    }

    @Test
    public void aPrivateHandlerRunsAndItsOwnExceptionReachesThePoster() {
        EventBus bus = EventBusTest.newBus();
        FailingListener listener = new FailingListener();
        bus.register(listener, listener.getClass(), EventBus.defaultKey);

        CsiParamsEvent event = new CsiParamsEvent();
        RuntimeException thrown = assertThrows(RuntimeException.class,
                () -> new EventDispatcher(bus, EventBus.defaultKey, event).run());
        assertSame(event, listener.received);
        assertSame(listener.failure, thrown.getCause());
    }

    static final class TwoHandlers {
        @Subscribe
        void onCsiParams(CsiParamsEvent event) {
        }

        @Subscribe
        void onBoolean(BooleanHolder event) {
        }
    }

    @Test
    public void handlersAreEqualOnlyForTheSameTargetAndMethodSoADoubleRegistrationIsSpotted() throws Exception {
        // Subscription2 warns of a forgotten unregister when two distinct handlers are equal.
        TwoHandlers target = new TwoHandlers();
        Method csi = TwoHandlers.class.getDeclaredMethod("onCsiParams", CsiParamsEvent.class);
        Method bool = TwoHandlers.class.getDeclaredMethod("onBoolean", BooleanHolder.class);
        MethodSubscriber handler = new MethodSubscriber(target, csi);

        assertEquals(handler, new MethodSubscriber(target, csi));
        assertEquals(handler.hashCode(), new MethodSubscriber(target, csi).hashCode());
        assertNotEquals(handler, new MethodSubscriber(new TwoHandlers(), csi));
        assertNotEquals(handler, new MethodSubscriber(target, bool));
        assertNotEquals(handler, csi);
    }
}
