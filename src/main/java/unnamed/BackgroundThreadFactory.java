/*
 * Supplies threads to any ThreadFactory user by wrapping each runnable in a new PriorityThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

final class BackgroundThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable);
    }

    public BackgroundThreadFactory() {
    }
}
