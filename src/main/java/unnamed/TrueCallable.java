package unnamed;

import java.util.concurrent.Callable;

/**
 * Always returns Boolean.TRUE, regardless of what AsyncUtils.asyncUtils holds.
 */
public final class TrueCallable implements Callable {
    @Override
    public final Object call() {
        SharedState asyncUtils = AsyncUtils.asyncUtils;
        return Boolean.TRUE;
    }
}
