package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/**
 * The finder the event bus falls back to for plain objects: each @Subscribe method of the given
 * class (unannotated ones ignored) becomes one subscription for its parameter type, under the
 * caller's key, that calls the method on the registered object; the result is kept per class, so a
 * second registration of the class gives the same handlers; a handler taking other than one
 * argument is refused.
 */
public class SubscriberRegistryTest {
    static final class TwoHandlers {
        final List<Object> received = new ArrayList<>();

        @Subscribe
        void onText(String text) {
            received.add(text);
        }

        @Subscribe
        void onNumber(Integer number) {
            received.add(number);
        }

        void notAHandler(Long ignored) {
            received.add(ignored);
        }
    }

    static final class TwoArguments {
        @Subscribe
        void on(String text, Integer number) {}
    }

    static final class NoArgument {
        @Subscribe
        void on() {}
    }

    private static Set<Class> eventTypes(Subscription2[] subscriptions) {
        Set<Class> types = new HashSet<>();
        for (Subscription2 subscription : subscriptions) {
            types.add(subscription.eventType);
        }
        return types;
    }

    @Test
    public void eachAnnotatedMethodBecomesASubscriptionForItsParameterTypeUnderTheKeyAndIsKeptPerClass() {
        SubscriberRegistry registry = new SubscriberRegistry();
        TwoHandlers first = new TwoHandlers();
        Object key = "key";
        Subscription2[] subscriptions = registry.findSubscribers(first, TwoHandlers.class, key);

        assertEquals(new HashSet<>(java.util.Arrays.asList(String.class, Integer.class)), eventTypes(subscriptions));
        for (Subscription2 subscription : subscriptions) {
            assertSame(first, subscription.target.get());
            assertEquals(key.hashCode(), subscription.keyHash);
            subscription.handler.handle(subscription.eventType == String.class ? "text" : (Object) 7);
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("text", 7)), new HashSet<>(first.received));
        assertTrue(registry.subscribersByType.containsKey(TwoHandlers.class));

        // A second object of the class is served from the kept entry and gets its own calls.
        TwoHandlers second = new TwoHandlers();
        Subscription2[] again = registry.findSubscribers(second, TwoHandlers.class, key);
        assertEquals(eventTypes(subscriptions), eventTypes(again));
        for (Subscription2 subscription : again) {
            assertSame(second, subscription.target.get());
            subscription.handler.handle(subscription.eventType == String.class ? "later" : (Object) 8);
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("later", 8)), new HashSet<>(second.received));
        assertEquals(2, first.received.size());
    }

    @Test
    public void aHandlerTakingTwoArgumentsOrNoneIsRefused() {
        SubscriberRegistry registry = new SubscriberRegistry();
        IllegalArgumentException two = assertThrows(IllegalArgumentException.class,
                () -> registry.findSubscribers(new TwoArguments(), TwoArguments.class, "key"));
        assertEquals("Event handler methods can only take a single event argument.", two.getMessage());
        IllegalArgumentException none = assertThrows(IllegalArgumentException.class,
                () -> registry.findSubscribers(new NoArgument(), NoArgument.class, "key"));
        assertEquals("Event handler methods can only take a single event argument.", none.getMessage());
    }
}
