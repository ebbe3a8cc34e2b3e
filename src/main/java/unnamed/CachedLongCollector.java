/*
 * Reads one long through a reflected method the first time any instance collects, keeps it in a
 * static field, and copies it into the shared ClientInfo3 builder as stableValue on every collect
 * call. The lazy fill uses double-checked locking on a static lock, and the write to the builder
 * holds the builder's monitor.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CachedLongCollector extends MethodCollector {
    private static final Object lock = new Object();
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees the fully published
     * Long.
     */
    private static volatile Long cachedValue;

    public CachedLongCollector(ClientInfoBuilder3 builder, Options4 manager, Metrics3 manager2){
        super("FH3nLCXrVl+DZMVTNtvutFqAVnPJeS8VPvWfmX5M30t9E/YprHF3TOeLcw0w+VhC", "RnBnI+2DswwGI/c8RAhfNYmL/JBQXKbsOJR/ZOTkUyo=", builder, manager, new Trace2(117, manager2.logger));
    }

    @Override
    protected final void collect(Method method, ClientInfoBuilder3 builder) throws IllegalAccessException, InvocationTargetException {
        // The value is computed once per process and shared by all instances
        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) {
                    var res = (Long) method.invoke("", (Object[]) null);
                    // A null result throws NullPointerException here and leaves the cache empty,
                    // so a later call tries the reflected method again.
                    res.getClass();
                    cachedValue = res;
                }
            }
        }

        synchronized (builder){
            if (cachedValue != null) {
                long jLong = cachedValue;
                builder.copyOnWrite();
                ClientInfo3 clientInfo3 = (ClientInfo3) builder.instance;
                // Sets flag bit 20 (value 1048576) of bits0 alongside the field.
                clientInfo3.bits0 |= 1 << 20;
                clientInfo3.stableValue = jLong;
            }
        }
    }

}
