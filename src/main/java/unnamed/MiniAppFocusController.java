/*
 * Builds and starts the MiniApp focus state machine and owns the data its states share. The
 * constructor creates the root, attaches a new StateMachine, creates the child states, wires each
 * through onEnterState, then starts the machine. States, guards and actions reach back here for
 * the interruptions set, the host and the flag values. reset restores counters and InFocus's
 * initial child while holding the machine's monitor.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Drives the focus state machine of a MiniApp.
 */
public final class MiniAppFocusController {

    /** State machine. */
    public final StateMachine machine;

    /** Notified of focus changes. */
    final MiniAppHost host;

    /** Executor for scheduled work. */
    final ScheduledExecutorService executor;

    /** Experiment settings. */
    final FlagValues clock;

    /** Base to all machine states. */
    final BaseState rootState;

    /** Start of state machine - always transitions to InFocus. */
    final BaseState startState;

    /** End of state machine. */
    final BaseState endState;

    /** The MiniApp is in focus. */
    final InFocusState inFocusState;

    /** User interaction state. */
    public final ActiveState userInteractionState;

    /** The MiniApp is out of focus. */
    final BaseState outOfFocusState;

    /** Interruption state. */
    final IdleState interruptionState;

    /**
     * Current interruptions.
     */
    final Set interruptions = new HashSet<>();

    public volatile boolean interrupted = false;

    final AtomicInteger pendingCount =
            new AtomicInteger();

    public volatile int retryCount = 1;

    public volatile long timeoutMillis = 30_000;


    public MiniAppFocusController(
            MiniAppHost host, ScheduledExecutorService service, FlagValues clock) {
        this.host = host;
        executor = service;
        this.clock = clock;
        rootState = new RootState(this);
        // The machine must be attached before any child exists. State's constructor copies
        // parent.machine and registers the id in statesById, so a child made earlier would get no
        // machine.
        if (rootState.machine == null) {
            this.machine = new StateMachine(rootState);
            rootState.machine = machine;
        } else {
            throw new IllegalArgumentException("Root state already has a state machine");
        }
        startState = new StartState(this);
        endState = new EndState(this);
        inFocusState = new InFocusState(this);
        outOfFocusState = new OutOfFocusState(this);

        userInteractionState = new ActiveState(this);
        interruptionState = new IdleState(this);

        // Handlers point at sibling states such as outOfFocusState, so wiring waits until all
        // seven exist. It must also finish before start() follows the initialState chain root,
        // Start, InFocus.
        for (BaseState state :
                new BaseState[] {
                        rootState,
                        startState,
                        endState,
                        inFocusState,
                        outOfFocusState,
                        userInteractionState,
                        interruptionState
                }) {
            state.onEnterState();
        }
        machine.start();
    }

    /** Reset internal state. */
    public final void reset() {
        // This is the same monitor that postEvent and drainQueue lock, so a reset never
        // interleaves with a queue drain.
        synchronized (machine) {
            interrupted = false;
            pendingCount.set(0);
            retryCount = 1;
            timeoutMillis = 30000L;

            // Puts back the child given in InFocusState.onEnterState, so the next entry into
            // InFocus goes to userInteractionState.
            inFocusState.initialState = userInteractionState;

            if (interruptionState.isActive()) {
                machine.postEvent(EventType2.MINI_APP_EVENT_USER_INTERACTION, null);
                return;
            }
            if (userInteractionState.isActive()) {
                userInteractionState.scheduleIdleTimeout();
            }
        }
    }
}
