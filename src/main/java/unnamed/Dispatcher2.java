package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending dispatcher: dispatch hands it one event (SuspendingCollector collects events into
 * it) and execute resumes its pending call (DeferredCall). Both return the result, or the
 * coroutine-suspended marker when they suspend.
 */
public interface Dispatcher2 {
    Object dispatch(DispatchEvent event, Continuation continuation);

    Object execute(Continuation continuation);
}
