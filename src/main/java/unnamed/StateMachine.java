package unnamed;

import android.util.Log;

import j$.util.concurrent.ConcurrentLinkedQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.FutureTask;

/**
 * Hierarchical state machine.
 *
 * <p>All states hang below a root state. Posted events are queued and processed in order;
 * events that a state does not handle go to its parent. Events can initiate state
 * transitions, guards decide whether a transition is taken and actions run during it.
 */
public final class StateMachine {
    /**
     * Machine tag.
     */
    private final String tag;

    /**
     * Event queue.
     */
    private final ConcurrentLinkedQueue taskQueue =
            new ConcurrentLinkedQueue<>();

    /**
     * Tracks running drains.
     */
    private final CountingRunTracker sync =
            new CountingRunTracker();

    /**
     * Publishes the machine after each drain.
     */
    private final bwjr lockState =
            new bwjr();

    /**
     * Root state of the machine.
     */
    final State rootState;

    /**
     * Map of ids to states.
     */
    final Map statesById = new HashMap<>();

    /**
     * Is this state machine running?
     */
    boolean running = false;

    /**
     * Creates a new state machine with the given root.
     *
     * @param root Root state.
     */
    public StateMachine(State root) {
        // The root has no parent to register it through the State constructor, so it is registered
        // here.
        statesById.put(root.id, root);
        rootState = root;
        tag = "MiniAppStateMachine";
    }

    /**
     * Drains the queue of events and processes them.
     */
    public final synchronized void drainQueue() {
        // Synchronized, so the queue is drained by only one thread at a time. An action that posts
        // on the same thread reenters and drains nested, so that event is handled before the
        // posting action returns.
        FutureTask task;
        while (!taskQueue.isEmpty()) {
            task = (FutureTask) taskQueue.poll();
            if (task != null) {
                task.run();
            }
        }
        // After the queue is empty, this machine is published to lockState, unless a terminal
        // event has been set.
        lockState.b(this);
    }

    /**
     * Posts an event to the machine.
     *
     * @param event Event to post.
     * @param arg Argument for the event.
     */
    public final void postEvent(Object event, Object arg) {
        synchronized (this) {
            // Events posted before start() are logged and dropped, not queued.
            if (!running) {
                Log.w("StateMachine", String.format("Machine not running: %s", this));
                new FutureTask<>(new ReturnFalseCallable()).run();
            } else {
                FutureTask task = new FutureTask<>(new HandleEventCallable(this, event, arg));
                taskQueue.add(task);
                CountingRunTracker syncLock = sync;
                Runnable fn =
                        TaskWrapper.wrap(this::drainQueue);
                ((CountingRunTracker) syncLock).increment();
                // The counter is incremented before the drain and decremented in finally, even if
                // the drain throws. notifyAll fires when the count reaches zero, so waiters on its
                // lock can wait for drains to finish.
                try {
                    fn.run();
                } finally {
                    synchronized (((CountingRunTracker) syncLock).lock) {
                        int count = ((CountingRunTracker) syncLock).count -= 1;
                        if (count == 0) {
                            ((CountingRunTracker) syncLock).lock.notifyAll();
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts this state machine. Does nothing if already running.
     */
    public final void start() {
        synchronized (this) {
            if (!running) {
                State root = rootState;
                String.format("%s: starting with %s", this, root);
                // running is set before enter(), so enter() sees the root as active and skips
                // onEnter. That is why onEnter is run explicitly here.
                running = true;
                String.format("%s: enter", root);
                if (root.onEnter != null) {
                    root.onEnter.run();
                }
                // A path of just [root] makes enter() stop at the root and follow its
                // initialState.
                State[] chain = {root};
                ArrayList path = new ArrayList<State>(6);
                Collections.addAll(path, chain);
                root.enter(path);
            }
        }
    }

    @Override
    public final String toString() {
        return String.format("Machine(%s)", tag);
    }
}
