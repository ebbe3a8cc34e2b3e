package unnamed;

import java.util.concurrent.Callable;

/**
 * Always yields Boolean.FALSE.
 */
public final class AlwaysFalseCallable implements Callable {
    @Override
    public final Object call() {
        long value = MdxConstants.foregroundNotificationProvider;
        return Boolean.FALSE;
    }
}
