/*
 * Drives LifecycleEventObserver's callbacks directly and records what reaches a DisposableRef
 * emitter. The emitter wraps a recording observer, and a counter stands in for the dispose action.
 * Tests check which state each callback emits, that destroy emits nothing but runs the action, and
 * that a disposed emitter receives no values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

/**
 * Lifecycle callbacks turned into states for the emitter: create and stop give CREATED, start and
 * pause STARTED, resume RESUMED; destroy emits nothing and runs the dispose action; nothing is
 * emitted once the emitter is disposed.
 */
public class LifecycleEventObserverTest {
    private final List<Object> received = new ArrayList<>();
    private int disposeRuns;
    private DisposableRef emitter;
    private LifecycleEventObserver observer;

    @Before
    public void setUp() {
        // Only b records anything, so received holds exactly the states that passed through the
        // emitter.
        emitter = new DisposableRef(new ObservableObserver() {
            @Override public void c(Disposable d) {}
            @Override public void b(Object value) { received.add(value); }
            @Override public void a(Throwable t) {}
            @Override public void fb() {}
        });
        // The Runnable counts how often the dispose action runs, so tests can tell destroy apart
        // from the other callbacks.
        observer = new LifecycleEventObserver(new StateObserver(emitter), () -> disposeRuns++);
    }

    @Test
    public void eachCallbackEmitsItsState() {
        // Each callback is given a null owner, and the emitted states do not depend on it.
        observer.onCreate(null);
        observer.onStart(null);
        observer.onResume(null);
        observer.onPause(null);
        observer.onStop(null);
        assertEquals(Arrays.asList(LifecycleState.CREATED, LifecycleState.STARTED,
                LifecycleState.RESUMED, LifecycleState.STARTED, LifecycleState.CREATED), received);
        assertEquals(0, disposeRuns);
    }

    @Test
    public void destroyRunsTheDisposeActionAndEmitsNothing() {
        observer.onDestroy(null);
        assertEquals(1, disposeRuns);
        assertTrue(received.isEmpty());
    }

    @Test
    public void nothingIsEmittedAfterDisposal() {
        // The emitter is disposed before any callback runs, so every later state should be
        // swallowed.
        emitter.dispose();
        observer.onCreate(null);
        observer.onStart(null);
        observer.onResume(null);
        observer.onPause(null);
        observer.onStop(null);
        assertTrue(received.isEmpty());
    }
}
