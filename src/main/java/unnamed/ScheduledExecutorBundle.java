/*
 * ExecutorBundle variant whose five feature slots take ScheduledExecutorService only; the
 * constructor just narrows the parameter types.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Represents a set of ScheduledExecutorServices, one for each "feature type."
 */
public final class ScheduledExecutorBundle extends ExecutorBundle
{
    public ScheduledExecutorBundle(FlagBuffer paramFlagReader, ScheduledExecutorService paramScheduledExecutorService1, ScheduledExecutorService paramScheduledExecutorService2, ScheduledExecutorService paramScheduledExecutorService3, ScheduledExecutorService paramScheduledExecutorService4, ScheduledExecutorService paramScheduledExecutorService5)
    {
        // Argument order sets the getExecutor keys: the first service answers key 1, and the fifth
        // answers any key outside 1 to 4.
        super(paramFlagReader, paramScheduledExecutorService1, paramScheduledExecutorService2, paramScheduledExecutorService3, paramScheduledExecutorService4, paramScheduledExecutorService5);
    }
}
