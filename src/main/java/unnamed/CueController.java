/*
 * Contract for cue handlers that can be reset, attached to events, and can accept positions.
 */
package unnamed;

public interface CueController {
    void reset();

    void attach(final Observable2 events);

    boolean accepts(final long positionMs);
}
