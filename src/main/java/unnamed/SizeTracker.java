/*
 * Counts down the available extent as measured item sizes are consumed, and answers whether any
 * remains.
 */
package unnamed;

import android.util.Size;

public interface SizeTracker {
    void consume(Size actualMeasurement);

    boolean hasRemaining();
}
