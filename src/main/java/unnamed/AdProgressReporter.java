/*
 * Turns a playback position into quartile progress events, keeping the highest quartile already
 * reported in lastProgressPercent so that later calls only report quartiles newly crossed.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class AdProgressReporter {
    public int lastProgressPercent = 0;

    // Returns the quartile progress events reached since the previous call.
    public final ImmutableList reportProgress(long now, long duration) {
        // A non-positive time or duration reports nothing and leaves the stored quartile
        // unchanged.
        if (duration <= 0 || now <= 0) {
            return ImmutableList.of();
        }
        double progressFraction = ((double) now) / ((double) duration);
        // For example, now 600 with duration 1000 gives 0.6, which maps to 50. With 0 stored, the
        // call returns the 25 and 50 events and stores 50. Nothing above 75 exists, so reaching
        // the end adds no new event.
        int progressPercent = progressFraction >= 0.75d ? 75 : progressFraction >= 0.5d ? 50 : progressFraction >= 0.25d ? 25 : 0;
        if (progressPercent <= lastProgressPercent) {
            return ImmutableList.of();
        }
        ImmutableList.Builder eventTypes = ImmutableList.builder();
        if (lastProgressPercent < 25) {
            eventTypes.add(AdPhase.PHASE_AD_ACTIVE_PLAYBACK_EVENT_PROGRESS_PERCENT25);
        }
        if (lastProgressPercent < 50 && progressPercent >= 50) {
            eventTypes.add(AdPhase.PHASE_AD_ACTIVE_PLAYBACK_EVENT_PROGRESS_PERCENT50);
        }
        if (lastProgressPercent < 75 && progressPercent >= 75) {
            eventTypes.add(AdPhase.PHASE_AD_ACTIVE_PLAYBACK_EVENT_PROGRESS_PERCENT75);
        }
        lastProgressPercent = progressPercent;
        return eventTypes.build();
    }
}
