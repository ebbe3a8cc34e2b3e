/*
 * Runs as the body of each new thread. It sets the Android thread priority from the factory,
 * renames the thread when namePrefix is non-empty, and then runs the wrapped runnable.
 */
package unnamed;

import android.text.TextUtils;

public final class ThreadNamingRunnable implements Runnable {
    final Runnable runnable;
    final NamedThreadFactory threadFactory;

    public ThreadNamingRunnable(NamedThreadFactory threadFactory, Runnable runnable) {
        this.runnable = runnable;
        this.threadFactory = threadFactory;
    }

    public final void run() {
        NamedThreadFactory threadFactory = this.threadFactory;
        android.os.Process.setThreadPriority(threadFactory.priority);
        Thread currentThread = Thread.currentThread();
        String name = threadFactory.namePrefix;
        String newName = null;
        // Turns a default "pool-N-thread-M" name into "<prefix>N-M".
        if (!TextUtils.isEmpty(name)) {
            String name2 = currentThread.getName();
            if (name2 != null) {
                int dashIndex = name2.indexOf("-thread-");
                // Example: prefix "io-" and name "pool-3-thread-7" give dashIndex 6, substring(5,
                // 6) "3" and substring(14) "7", so the name becomes "io-3-7". Names that don't
                // start with "pool-", or that have nothing after "-thread-", are kept unchanged.
                if (name2.startsWith("pool-") && dashIndex >= 0 && dashIndex + 8 < name2.length()) {
                    newName = name + name2.substring(5, dashIndex) + "-" + name2.substring(8 + dashIndex);
                }
            }
        }
        if (newName != null) {
            currentThread.setName(newName);
        }
        runnable.run();
    }
}
