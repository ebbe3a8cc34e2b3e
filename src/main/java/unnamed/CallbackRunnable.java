package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Invokes the callback's fetchInput if it is present; with a null fetchInput, run does nothing.
 */
public final class CallbackRunnable implements Runnable {
    public final bwrp callback;

    public CallbackRunnable(final bwrp callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        final bwrp holder = this.callback;
        final Function0 fetchInput = (Function0) holder.fetchInput;
        if (fetchInput != null) {
            fetchInput.invoke();
        }
    }
}
