/*
 * Makes the androidx SimplePool usable from several threads by running acquire and release under
 * one private lock, so the pool's size checks and slot updates cannot interleave.
 */
package unnamed;

import androidx.core.util.Pools;

public final class SynchronizedObjectPool extends Pools.SimplePool {

    /**
     * Lock used to synchronize access.
     */
    private final Object lock = new Object();

    public SynchronizedObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public boolean release(Object instance) {
        // A null instance throws NullPointerException here, before the lock is taken.
        instance.getClass();
        synchronized (lock) {
            return super.release(instance);
        }
    }
}
