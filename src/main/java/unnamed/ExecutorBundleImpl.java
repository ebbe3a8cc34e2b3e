package unnamed;

import java.util.concurrent.Executor;

/**
 * Represents a set of executors, one for each "feature type."
 */
public final class ExecutorBundleImpl extends ExecutorBundle
{
    /**
     * Arguments go to ExecutorBundle unchanged: the first executor answers index 1, the last
     * answers every other index.
     */
    public ExecutorBundleImpl(FlagBuffer paramFlagReader, Executor paramExecutor1, Executor paramExecutor2, Executor paramExecutor3, Executor paramExecutor4, Executor paramExecutor5)
    {
        super(paramFlagReader, paramExecutor1, paramExecutor2, paramExecutor3, paramExecutor4, paramExecutor5);
    }
}
