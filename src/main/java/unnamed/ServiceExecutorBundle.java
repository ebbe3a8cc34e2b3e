/*
 * ExecutorBundle variant whose five feature slots take ExecutorService only. The constructor
 * passes the services to the base class unchanged and in order, so the first answers getExecutor
 * key 1 and the last answers every other key.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Represents a set of ExecutorServices, one for each "feature type."
 */
public final class ServiceExecutorBundle extends ExecutorBundle
{
    public ServiceExecutorBundle(FlagBuffer paramFlagReader, ExecutorService paramExecutorService1, ExecutorService paramExecutorService2, ExecutorService paramExecutorService3, ExecutorService paramExecutorService4, ExecutorService paramExecutorService5)
    {
        super(paramFlagReader, paramExecutorService1, paramExecutorService2, paramExecutorService3, paramExecutorService4, paramExecutorService5);
    }
}
