/*
 * Fills the public listeners list of ListenerRegistry2 with recording TaskListeners and calls
 * notifyStart and notifyStop. The assertions show which listener event each call triggers and the
 * order of the calls. A cancel hook lets one listener add another listener or throw during a pass.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * The listener list of GuardedListeningExecutor: notifyStart tells each listener onTaskCancelled
 * and notifyStop onTaskComplete, in the order added; a listener's exception stops the rest; a
 * listener added during a pass is told from the next pass on.
 */
public class ListenerRegistry2Test {
    /** Records "name:event" for each call; onTaskCancelled runs onCancel first when given. */
    private static TaskListener listener(String name, List<String> log, Runnable onCancel) {
        return new TaskListener() {
            @Override public void onError(Throwable t) { log.add(name + ":error"); }
            @Override public void onTaskComplete() { log.add(name + ":complete"); }
            @Override public void onTaskFailed(Throwable t) { log.add(name + ":failed"); }
            @Override public void onTaskStarted() { log.add(name + ":started"); }
            @Override public void onTaskCancelled() {
                log.add(name + ":cancelled");
                // The hook lets a listener change the registry or throw partway through a pass.
                if (onCancel != null) {
                    onCancel.run();
                }
            }
        };
    }

    @Test
    public void startAndStopTellEveryListenerInOrderTheirOwnEvent() {
        ListenerRegistry2 registry = new ListenerRegistry2();
        List<String> log = new ArrayList<>();
        registry.listeners.add(listener("a", log, null));
        registry.listeners.add(listener("b", log, null));

        // notifyStart produces onTaskCancelled and notifyStop produces onTaskComplete, each in
        // insertion order.
        registry.notifyStart(() -> {});
        registry.notifyStop(() -> null);
        assertEquals(Arrays.asList("a:cancelled", "b:cancelled", "a:complete", "b:complete"), log);
    }

    @Test
    public void aListenerThrowingStopsTheRestAndOneAddedDuringAPassIsToldFromTheNext() {
        ListenerRegistry2 registry = new ListenerRegistry2();
        List<String> log = new ArrayList<>();
        TaskListener late = listener("late", log, null);
        // a adds late while notifyStart is running, but late is only reached by the following
        // notifyStop.
        registry.listeners.add(listener("a", log, () -> registry.listeners.add(late)));
        registry.listeners.add(listener("b", log, null));

        registry.notifyStart(() -> {});
        assertEquals(Arrays.asList("a:cancelled", "b:cancelled"), log);
        log.clear();
        registry.notifyStop(() -> null);
        assertEquals(Arrays.asList("a:complete", "b:complete", "late:complete"), log);
        log.clear();

        ListenerRegistry2 failing = new ListenerRegistry2();
        // boom throws from its cancel hook, so the exception leaves notifyStart and late is never
        // called.
        failing.listeners.add(listener("boom", log, () -> { throw new IllegalStateException(); }));
        failing.listeners.add(late);
        try {
            failing.notifyStart(() -> {});
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(Arrays.asList("boom:cancelled"), log);
    }
}
