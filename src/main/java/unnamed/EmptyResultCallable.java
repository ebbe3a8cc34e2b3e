package unnamed;

import java.util.concurrent.Callable;

/**
 * Always returns the shared EmptyMessage.DEFAULT_INSTANCE instance.
 */
public final class EmptyResultCallable implements Callable {
    @Override
    public final Object call() {
        EmptyMessage empty = EmptyMessage.DEFAULT_INSTANCE;
        return empty;
    }
}
