/*
 * Creates threads through Executors.defaultThreadFactory and wraps each runnable in
 * ThreadNamingRunnable, which applies priority and renames the thread from namePrefix when the
 * thread starts running.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final String namePrefix;
    public final int priority;

    public NamedThreadFactory(int priority, String namePrefix) {
        this.priority = priority;
        this.namePrefix = namePrefix;
        this.defaultFactory = Executors.defaultThreadFactory();
    }

    public final Thread newThread(Runnable runnable) {
        return defaultFactory.newThread(new ThreadNamingRunnable(this, runnable));
    }
}
