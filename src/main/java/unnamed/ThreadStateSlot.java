/*
 * A TimingMode carrying a volatile TraceMarker listener, plus one class-wide ThreadStateHolder
 * returned by getDefaultHolder. Both constructors do the same work, so passing null as the byte
 * array, as TraceStateFactory does, is fine.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadStateSlot implements TimingMode {
    public static final ThreadStateHolder DEFAULT_HOLDER = new ThreadStateHolder();

    public volatile TraceMarker listener;

    public ThreadStateSlot() {
        new AtomicLong();
        new AtomicIntegerArray(64);
        new AtomicInteger();
    }

    public static final ThreadStateHolder getDefaultHolder() {
        return DEFAULT_HOLDER;
    }

    public ThreadStateSlot(byte[] bytes) {
        new AtomicLong();
        new AtomicIntegerArray(64);
        new AtomicInteger();
    }
}
