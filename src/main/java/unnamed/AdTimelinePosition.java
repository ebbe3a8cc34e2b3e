/*
 * Abstract accessors for a position, a duration, a Guava Optional payload and a Ping timeline.
 */
package unnamed;

import com.google.common.base.Optional;

public abstract class AdTimelinePosition {
    public abstract Optional getPayload();

    public abstract int getDurationMs();

    public abstract int getPosition();

    public abstract Ping getTimeline();
}
