/*
 * Checks that a LifecycleAwareFutureCallback passes a future's result or failure to its consumers
 * and observes a hand-driven LifecycleRegistry only for as long as it needs to. Each test moves
 * the registry with explicit events, binds a fresh SettableFuture, and then completes it. It then
 * reads the registry's observer count to see whether the callback is still attached, and reads the
 * recorded lists to see what was delivered. The required state varies from RESUMED down to
 * INITIALIZED, which shows where detaching happens for each state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Screen-bound future results (unlink, commerce actions, panels): the outcome reaches the screen's
 * consumer once while the owner is at the required state, then the callback detaches; once the
 * owner falls below that state the callback detaches and a late outcome is dropped. A failure goes to the
 * error consumer.
 */
public class LifecycleAwareFutureCallbackTest {
    /**
     * The default bind sends both successes and failures here, so an empty list proves nothing at
     * all was delivered.
     */
    private final List<Object> got = new ArrayList<>();
    /**
     * getLifecycle reads the registry field lazily, so it is fine that the field is assigned on
     * the next line.
     */
    private final LifecycleOwner owner = new LifecycleOwner() {
        public Lifecycle getLifecycle() { return registry; }
    };
    /**
     * createUnsafe skips the main-thread checks, so the registry can be driven from the plain
     * JUnit thread.
     */
    private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(owner);

    private SettableFuture<Object> bind() {
        SettableFuture<Object> future = SettableFuture.create();
        // The direct executor runs the callback inside set or setException, so the assertions
        // right after completion already see its effect.
        Futures.addCallback(future, new LifecycleAwareFutureCallback(Lifecycle.State.RESUMED, registry, got::add, got::add),
                MoreExecutors.directExecutor());
        return future;
    }

    @Test
    public void anOutcomeWhileResumedIsDeliveredOnceAndDetaches() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        SettableFuture<Object> future = bind();
        // One observer before completion shows the callback attached itself to the registry while
        // it waits.
        assertEquals(1, registry.getObserverCount());
        future.set("done");
        assertEquals(List.of("done"), got);
        assertEquals(0, registry.getObserverCount());
    }

    @Test
    public void anOutcomeAfterThePauseIsDropped() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        SettableFuture<Object> failing = bind();
        // Pausing takes the owner from RESUMED down to STARTED, below the required state, so the
        // callback detaches before the failure arrives.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        assertEquals(0, registry.getObserverCount());
        failing.setException(new IllegalStateException());
        assertEquals(List.of(), got);
    }

    /**
     * This overload lets a test pick the required state and keep successes apart from failures.
     */
    private SettableFuture<Object> bind(Lifecycle.State required, List<Object> successes, List<Object> failures) {
        SettableFuture<Object> future = SettableFuture.create();
        Futures.addCallback(future, new LifecycleAwareFutureCallback(required, registry, successes::add, failures::add),
                MoreExecutors.directExecutor());
        return future;
    }

    @Test
    public void aFailureWhileResumedGoesToTheErrorConsumerAndDetaches() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        List<Object> failures = new ArrayList<>();
        SettableFuture<Object> future = bind(Lifecycle.State.RESUMED, got, failures);
        IllegalStateException error = new IllegalStateException();
        future.setException(error);
        assertEquals(List.of(), got);
        assertEquals(List.of(error), failures);
        assertEquals(0, registry.getObserverCount());
    }

    @Test
    public void anInitializedBindingOutlivesPauseAndStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        SettableFuture<Object> whileStopped = bind(Lifecycle.State.INITIALIZED, got, got);
        // After stop the owner is at CREATED, which is still at least INITIALIZED, so the binding
        // stays attached and later delivers.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertEquals(1, registry.getObserverCount());
        whileStopped.set("stopped");
        assertEquals(List.of("stopped"), got);
    }

    @Test
    public void destroyDetachesAnInitializedBindingSoALateOutcomeIsDropped() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        SettableFuture<Object> afterDestroy = bind(Lifecycle.State.INITIALIZED, got, got);
        // DESTROYED is the only state below INITIALIZED, so destroy is what detaches this binding.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        afterDestroy.set("late");
        assertEquals(List.of(), got);
    }

    @Test
    public void aStartedBindingOutlivesThePauseButDetachesAtStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        SettableFuture<Object> future = bind(Lifecycle.State.STARTED, got, got);
        // Pause leaves STARTED, which still meets the requirement; only stop, going to CREATED,
        // falls below it.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        assertEquals(1, registry.getObserverCount());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertEquals(0, registry.getObserverCount());
        future.set("late");
        assertEquals(List.of(), got);
    }

    @Test
    public void anOutcomeBeforeTheOwnerFirstReachesTheRequiredStateIsDelivered() {
        // The owner has only reached CREATED and was never RESUMED, yet the outcome is still
        // delivered and the callback detaches.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        SettableFuture<Object> future = bind();
        future.set("early");
        assertEquals(List.of("early"), got);
        assertEquals(0, registry.getObserverCount());
    }
}
