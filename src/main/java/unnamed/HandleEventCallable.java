package unnamed;

import java.util.concurrent.Callable;

/**
 * Hands one posted event to the machine's root state, which lets its active children try it
 * first. The result is TRUE when some state handled the event.
 */
public final class HandleEventCallable implements Callable {
    private final StateMachine machine;
    private final Object event;
    private final Object arg;

    public HandleEventCallable(StateMachine machine, Object event, Object arg) {
        this.machine = machine;
        this.event = event;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        return Boolean.valueOf(this.machine.rootState.handleEvent(this.event, this.arg));
    }
}
