package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The notifications SDK's component as ChimeScheduledTaskCoroutineWorker reads it: the coroutine
 * context its scheduled tasks run in, and the scheduler that runs them.
 */
public interface GnpComponent {
    CoroutineContext getCoroutineContext();

    GnpCoroutineTaskScheduler gnpCoroutineTaskScheduler();
}
