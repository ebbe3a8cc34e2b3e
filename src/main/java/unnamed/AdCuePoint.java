/*
 * Turns a CueTrigger into an optional cue point that pairs a Command with a millisecond position
 * on the video timeline, and orders cue points by that position. The constructor is private, so
 * instances come only from fromTrigger.
 */
package unnamed;

import j$.util.Optional;

import java.io.Serializable;

public final class AdCuePoint implements Comparable, Serializable {
    public final Command config;
    public final long timeMs;

    private AdCuePoint(Command command, long timeMs) {
        this.config = command;
        this.timeMs = timeMs;
    }

    /**
     * Returns empty for a null trigger, an unknown time type or a negative position; a missing
     * time or command falls back to its default instance.
     */
    public static Optional fromTrigger(CueTrigger trigger, long videoLengthMs) {
        Optional cuePoint;
        if (trigger == null) {
            cuePoint = Optional.empty();
        } else {
            CueTriggerTime triggerTime = trigger.time;
            if (triggerTime == null) {
                triggerTime = CueTriggerTime.defaultInstance;
            }
            long cuePointMs;
            switch (triggerTime.type) {
                case 1:
                    // Type 1 scales the fraction by the video length, e.g. 0.25 of 120000 ms
                    // rounds to 30000 ms.
                    cuePointMs = Math.round(triggerTime.fraction * videoLengthMs);
                    break;
                case 2:
                    // Type 2 uses the stored offset directly and ignores the video length.
                    cuePointMs = triggerTime.offsetMs;
                    break;
                default:
                    return Optional.empty();
            }
            Command command = trigger.command;
            cuePoint = cuePointMs < 0
                    ? Optional.empty()
                    : Optional.of(new AdCuePoint(command == null ? Command.defaultInstance : command, cuePointMs));
        }
        return cuePoint;
    }

    /**
     * Compares by timeMs only, so two points at the same time with different commands compare as
     * equal.
     */
    @Override
    public final int compareTo(Object source) {
        return Long.valueOf(this.timeMs).compareTo(((AdCuePoint) source).timeMs);
    }
}
