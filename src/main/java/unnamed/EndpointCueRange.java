/*
 * Holds a cue range as enter and exit endpoints that point back to it, with a priority and an id,
 * and tests whether a position lies inside it.
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

public class EndpointCueRange {

    public final CueEndpoint enterEndpoint;

    public final CueEndpoint exitEndpoint;

    public final int priority;

    public final String uniqueId;

    public EndpointCueRange(long startMillis, long endMillis, int priority, String id) {
        // Equal times are allowed and make a zero-length range.
        if (startMillis > endMillis) {
            throw new IllegalArgumentException();
        }
        this.enterEndpoint = new CueEndpoint(this, EndpointType.ENTER, startMillis);
        this.exitEndpoint = new CueEndpoint(this, EndpointType.EXIT, endMillis);
        this.priority = priority;
        // A null or empty id gets a random UUID.
        this.uniqueId = TextUtils.isEmpty(id) ? UUID.randomUUID().toString() : id;
    }

    /**
     * For example, [5, 10) holds 5 to 9 but not 10, while [5, 5] holds 5.
     */
    public final boolean containsPosition(long position) {
        // End is inclusive only if start == end
        return (position >= this.enterEndpoint.position) && ((position < this.exitEndpoint.position) || (position == this.exitEndpoint.position && this.enterEndpoint.position == this.exitEndpoint.position));
    }

    /**
     * Prints "]" for a zero-length range and ")" otherwise, for example Interval[5, 10).
     */
    @Override
    public final String toString() {
        return "Interval[" + Long.toString(this.enterEndpoint.position) + ", " + Long.toString(this.exitEndpoint.position) + (this.enterEndpoint.position == this.exitEndpoint.position ? "]" : ")");
    }
}
