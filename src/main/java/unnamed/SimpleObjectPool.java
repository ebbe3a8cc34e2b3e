package unnamed;

/**
 * Fixed-size object pool: acquire takes the most recently released object (null when empty),
 * release keeps the object while there is room. {@link InfoStore} inlines the same take on
 * {@link #pool} and {@link #poolSize}.
 */
public class SimpleObjectPool implements RectPool {
    public final Object[] pool;
    public int poolSize;

    public SimpleObjectPool(int maxPoolSize) {
        this.pool = new Object[maxPoolSize];
    }

    @Override
    public Object acquire() {
        int size = this.poolSize;
        if (size <= 0) {
            return null;
        }
        int last = size - 1;
        Object instance = this.pool[last];
        this.pool[last] = null;
        this.poolSize = last;
        return instance;
    }

    /** Returns false, dropping the object, when the pool is full. */
    @Override
    public boolean release(Object instance) {
        int size = this.poolSize;
        if (size < this.pool.length) {
            this.pool[size] = instance;
            this.poolSize = size + 1;
            return true;
        }
        return false;
    }
}
