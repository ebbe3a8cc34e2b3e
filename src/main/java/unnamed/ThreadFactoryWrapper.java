package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * A thread factory that hands thread creation to the factory it wraps. The executor providers
 * put it between the injected factory and the naming factory.
 */
public final class ThreadFactoryWrapper implements ThreadFactory {
    private final ThreadFactory delegate;

    public ThreadFactoryWrapper(ThreadFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return delegate.newThread(runnable);
    }
}
