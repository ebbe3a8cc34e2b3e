/*
 * Timeout task for an shc. When run, it takes the lock held in field a and checks field b. If b is
 * positive, it logs a force-release error naming field e and calls a().
 */
package unnamed;

import android.util.Log;

public final class WakeLockTimeoutTask implements Runnable {
    public final shc wakeLock;

    public WakeLockTimeoutTask(shc wakeLock) {
        this.wakeLock = wakeLock;
    }
    @Override
    public final void run() {
        shc wakeLock = this.wakeLock;
        Object object = wakeLock.a;
        synchronized (object) {
            int n;
            Object object2 = wakeLock.a;
            // Java monitors are reentrant, so taking the same lock again inside the outer block
            // does not wait.
            synchronized (object2) {
                n = wakeLock.b;
            }

            if (n > 0) {
                WakeLockTag wakeLockTag = shc.h;
                Log.e("WakeLock", String.format("%s ** IS FORCE-RELEASED ON TIMEOUT **", wakeLock.e));
                wakeLock.a();
                Object object3 = wakeLock.a;
                synchronized (object3) {
                    n = wakeLock.b;
                }
                if (n > 0) {
                    // If b is still positive after a(), it is set to 1 before c() is called; for
                    // example, 3 becomes 1.
                    wakeLock.b = 1;
                    wakeLock.c();
                }
            }
            return;
        }
    }
}
