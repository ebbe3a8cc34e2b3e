/*
 * Delegates thread creation to the default factory and gives every thread it creates the same
 * fixed name, so names do not tell these threads apart.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class UploadThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public UploadThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = defaultFactory.newThread(runnable);
        thread.setName("ScionClientUpload");
        return thread;
    }
}
