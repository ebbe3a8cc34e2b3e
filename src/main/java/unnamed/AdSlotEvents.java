/*
 * Callbacks for slot playback milestones, each keyed by a StringPair slot id, plus lookups for
 * quartile events by type and for session state.
 */
package unnamed;

import java.util.Set;

public interface AdSlotEvents {
    void onStart(StringPair slotId);

    void onFirstQuartile(StringPair slotId);

    void onMidpoint(StringPair slotId);

    void onThirdQuartile(StringPair slotId);

    void onComplete(StringPair slotId);

    Set getQuartileEvents(FrameEventType eventType);

    StateInfo getSession();
}
