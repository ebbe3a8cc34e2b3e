/*
 * Each get call builds a new SegmentBuffer sized by the configured capacity. A zero or negative
 * capacity falls back to 102400.
 */
package com.google.android.libraries.youtube.media.onesie.buffer;

import com.google.common.base.Supplier;

import unnamed.SegmentBuffer;

public final class SingleSegmentStreamBufferSupplier implements Supplier {
    public final long capacity;

    public SingleSegmentStreamBufferSupplier(long capacity) {
        this.capacity = capacity;
    }

    @Override
    public final Object get() {
        long requested = this.capacity;
        int size;
        if (requested > 0L) {
            size = (int) requested;
            // Capacities that do not fit in an int are rejected
            if (requested != size) {
                throw new ArithmeticException();
            }
        } else {
            size = 102400;
        }
        return new SegmentBuffer(size);
    }
}
