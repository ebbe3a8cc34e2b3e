/*
 * Holds the values that DecoratorRunner reads: a mask, a thread count, two longs, an enabled
 * switch and the executors. The four-argument constructor reads each value from the FlagBuffer by
 * id and picks executor or executor2 by a further flag. The other constructor takes the values
 * directly.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

public final class DecoratorConfig {
    public final int maxThreads;
    /**
     * DecoratorRunner reads this value as a bitmask: when bit n is set, decorators whose type bit
     * is n take the async path.
     */
    public final long timeoutMillis;
    public final long deadlineMillis;
    public final boolean enabled;
    public final Executor executor;
    public final Executor fallbackExecutor;

    public DecoratorConfig(FlagBuffer flags, Executor fallbackExecutor, Executor executor, Executor executor2) {
        int initialValue = StartupConstants.VALUE;
        this.maxThreads = flags.getInt(1074004714);
        this.timeoutMillis = flags.getLong(1077942784);
        this.deadlineMillis = flags.getLong(1077944768);
        this.enabled = flags.has(1073815424);
        this.executor = flags.has(1073815739) ? executor : executor2;
        this.fallbackExecutor = fallbackExecutor;
    }

    /**
     * Uses the direct executor as the executor and leaves fallbackExecutor null, so DecoratorRunner
     * never switches executors for configs built this way.
     */
    public static DecoratorConfig fromFlags(FlagBuffer flags) {
        int initialValue = StartupConstants.VALUE;
        return new DecoratorConfig(flags.has(1073815424), flags.getInt(1074004714),
                flags.getLong(1077942784), flags.getLong(1077944768), MoreExecutors.directExecutor());
    }


    public DecoratorConfig(boolean enabled, int maxThreads, long timeoutMillis, long deadlineMillis, Executor executor) {
        this.enabled = enabled;
        this.maxThreads = maxThreads;
        this.timeoutMillis = timeoutMillis;
        this.deadlineMillis = deadlineMillis;
        this.executor = executor;
        this.fallbackExecutor = null;
    }
}
