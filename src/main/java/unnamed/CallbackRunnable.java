package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Invokes the function held in the callback reference if it is present; with a null element, run
 * does nothing.
 */
public final class CallbackRunnable implements Runnable {
    public final Ref.ObjectRef callback;

    public CallbackRunnable(final Ref.ObjectRef callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        final Ref.ObjectRef holder = this.callback;
        final Function0 fetchInput = (Function0) holder.element;
        if (fetchInput != null) {
            fetchInput.invoke();
        }
    }
}
