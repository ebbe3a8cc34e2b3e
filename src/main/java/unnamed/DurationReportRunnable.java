/*
 * Carries one duration report from an AdCueRange to the DurationCallback and delivers it when the
 * skipper's executor runs it.
 */
package unnamed;

import j$.time.Duration;

public final class DurationReportRunnable implements Runnable {
    public final ChildPlaybackSkipper skipper;
    public final AdCueRange cueRange;
    public final long positionMs;
    public final long relativePositionMs;

    public DurationReportRunnable(ChildPlaybackSkipper childPlaybackSkipper, AdCueRange adCueRange, long positionMs, long relativePositionMs) {
        this.skipper = childPlaybackSkipper;
        this.cueRange = adCueRange;
        this.positionMs = positionMs;
        this.relativePositionMs = relativePositionMs;
    }

    @Override
    public final void run() {
        ChildPlaybackSkipper childPlaybackSkipper = this.skipper;
        AdCueRange adCueRange = this.cueRange;
        long positionMs = this.positionMs;
        long relativePositionMs = this.relativePositionMs;
        // The callback is resolved from the content component on each run, not at construction.
        // Both positions are passed as millisecond Durations, together with the child and content
        // cpns.
        DurationCallback durationCallback = (DurationCallback) ((AppComponent) ((ComponentHolder) ((DurationCallbackSource) childPlaybackSkipper.contentProvider).componentProvider.get()).component).hookProvider.get();
        durationCallback.getClass();
        durationCallback.onDurationReported(adCueRange.childCpn, Duration.ofMillis(positionMs), Duration.ofMillis(relativePositionMs), adCueRange.contentCpn);
    }
}
