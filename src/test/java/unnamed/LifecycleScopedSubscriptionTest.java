/*
 * Builds the lifecycle-scoped subscription chain on a Robolectric-backed LifecycleRegistry and
 * drives it through two resume cycles and a destroy. A supplier hands LifecycleSubscriber a new
 * recording Sub each time it subscribes. The list of Subs then shows how many subscriptions were
 * made and which have been disposed. The final observer count shows that destroy detaches the
 * chain from the lifecycle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Lifecycle-scoped subscriptions (as BrowseFragment builds them): the lifecycle's states, mapped to
 * "at least RESUMED" and de-duplicated, make LifecycleSubscriber hold one subscription while the
 * screen is resumed, drop it on pause, and detach from the lifecycle on destroy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LifecycleScopedSubscriptionTest {
    /**
     * Records dispose calls so the test can see which subscription was ended.
     */
    static final class Sub implements Disposable {
        boolean disposed;
        public void dispose() { disposed = true; }
        public boolean isDisposed() { return disposed; }
    }

    @Test
    public void aSubscriptionLivesOnlyWhileTheLifecycleIsResumed() {
        // The owner's lifecycle is never read; only the registry built from it is driven.
        LifecycleOwner owner = () -> null;
        LifecycleRegistry registry = LifecycleRegistry.createUnsafe(owner);
        List<Sub> subs = new ArrayList<>();
        // Every subscription creates and logs a new Sub, so the list size counts subscriptions.
        LifecycleSubscriber subscriber = new LifecycleSubscriber(() -> { Sub s = new Sub(); subs.add(s); return s; });
        bvyp states = new bvyp(new LifecycleScheduler(new LifecycleBinder(registry)));
        // The registry's states pass through StateAtLeastPredicate for RESUMED before they reach
        // the subscriber.
        new bvza(new bwaq(states, new StateAtLeastPredicate(LifecycleState.RESUMED)), bvnd.a).i(subscriber);

        // STARTED is below RESUMED, so no subscription exists yet.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertEquals(0, subs.size());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertEquals(1, subs.size());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        assertTrue(subs.get(0).disposed);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Stop and start again pass through states below RESUMED without creating anything; the
        // second resume creates a second Sub rather than reviving the first.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertEquals(2, subs.size());
        assertFalse(subs.get(1).disposed);

        // Pause disposes the second Sub, and destroy removes every observer from the registry.
        for (Lifecycle.Event e : new Lifecycle.Event[] {Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY}) {
            registry.handleLifecycleEvent(e);
        }
        assertTrue(subs.get(1).disposed);
        assertEquals(0, registry.getObserverCount());
    }
}
