/*
 * Holds an event code with its creation time. lastUpdated starts equal to createdAt, refCount
 * starts at 1 and duration starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class TimedRef {
    public final int code;
    final long createdAt;
    long lastUpdated;
    public final AtomicInteger refCount;
    public long duration;

    public TimedRef(EventCode eventCode) {
        this.code = eventCode.code;
        this.createdAt = System.currentTimeMillis();
        this.lastUpdated = this.createdAt;
        this.refCount = new AtomicInteger(1);
    }
}
