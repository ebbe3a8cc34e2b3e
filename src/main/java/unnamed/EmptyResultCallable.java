package unnamed;

import java.util.concurrent.Callable;

/**
 * Always returns the shared EmptyMessage.DEFAULT instance.
 */
public final class EmptyResultCallable implements Callable {
    @Override
    public final Object call() {
        EmptyMessage empty = EmptyMessage.DEFAULT;
        return empty;
    }
}
