/*
 * Applies an ad slot's time range to its timeline updater in one of two modes. In DAI mode it acts
 * only until the timeline is ready: it looks up the slot's cue range by cue id, applies that range
 * while holding the playback timeline's lock, and records a stat that describes it. In the other
 * mode it applies whichever range was left pending, if any.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.Iterator;
import java.util.Locale;

public final class DaiTimelineUpdateTask implements Runnable {
    public final TimelineUpdater updateTask;

    public DaiTimelineUpdateTask(TimelineUpdater updateTask) {
        this.updateTask = updateTask;
    }

    @Override
    public final void run() {
        TimelineUpdater updateTask = this.updateTask;
        if (updateTask.isDai) {
            if (!updateTask.timelineReady) {
                AbstractAdSlot adSlot = updateTask.adSlot;
                Optional cueRange =
                        updateTask.eventsRegistry.getOptionalData(((CueId) adSlot.getClientMetadata().getValueFor(CueIdValue.class)).id);
                // If no cue range is registered for the cue id yet, this run does nothing.
                if (cueRange.isPresent()) {
                    PlaybackContext playbackContext =
                            (PlaybackContext) adSlot.getClientMetadata().getValueFor(PlaybackContextValue.class);
                    PlaybackTimeline timeline = playbackContext.getTimeline();
                    // A null timeline is logged, as a warning when AdLogging allows it and as an
                    // error otherwise; neither path applies a range.
                    if (timeline == null) {
                        if (AdLogging.shouldLogAsWarning(adSlot)) {
                            AdLogging.log(ECatcherLog$Level.WARNING, adSlot,
                                    "Null playback timeline for DAI scheduleUpdateTimelineTask");
                            return;
                        }
                        AdLogging.log(ECatcherLog$Level.ERROR, adSlot, "Null playback timeline for DAI scheduleUpdateTimelineTask");
                    } else {
                        // Holding the timeline's monitor keeps the range update and the stat from
                        // interleaving with other code that locks the same timeline.
                        synchronized (timeline) {
                            // The range runs from the cue start to start plus duration; for
                            // example, start 30000 and duration 15000 give 30000 to 45000.
                            updateTask.applyTimeRange(new ImmutableTimeRange(((AdCueRange) cueRange.get()).cueId.getStartMillis(),
                                    ((AdCueRange) cueRange.get()).cueId.getStartMillis() + ((AdCueRange) cueRange.get()).cueId.durationMillis));
                            AdCueRange adCueRange = (AdCueRange) cueRange.get();
                            AdStateHolder adStateHolder = (AdStateHolder) updateTask.adStateRef.get();
                            // Locale.US keeps the start time written by %d in ASCII digits
                            // whatever the device locale.
                            Locale locale = Locale.US;
                            String cpn = adCueRange.cpn;
                            Iterable adCpns = (Iterable)
                                    Collection$_EL.stream(updateTask.childIds).map(new AdIdMapper()).collect(ListCollectors.TO_LIST);
                            // Joins the ad cpns with commas.
                            StringBuilder builder = new StringBuilder();
                            Iterator iterator = adCpns.iterator();
                            // With no child ids the list is empty, one id appears with no comma,
                            // and ids a and b give a,b.
                            if (iterator.hasNext()) {
                                builder.append((CharSequence) iterator.next());
                                while (iterator.hasNext()) {
                                    builder.append((CharSequence) ",");
                                    builder.append((CharSequence) iterator.next());
                                }
                            }
                            String adCpnList = builder.toString();
                            CueId cueId = adCueRange.cueId;
                            // For example, cpn c1, ad cpns a,b, cue id x and start 30000 give
                            // cpn.c1;adcpn.a,b;cpid.x;bstms.30000; as the stat value.
                            String timelineStat = String.format(locale, "cpn.%s;adcpn.%s;cpid.%s;bstms.%d;", cpn,
                                    adCpnList, cueId.id, Long.valueOf(cueId.getStartMillis()));
                            StatsSession statsSession = adStateHolder.statsSession;
                            // The stat is recorded under "lratu" only when the ad state holds a
                            // stats session.
                            if (statsSession != null) {
                                StatsClient client = statsSession.client;
                                String sessionId = statsSession.sessionId;
                                client.statsBuffer.addStat("lratu", timelineStat, false, sessionId);
                            }
                        }
                    }
                }
            }
        } else {
            // Takes the pending range and clears it in one getAndSet call, so a range queued once
            // is applied at most once.
            ImmutableTimeRange pendingRange = (ImmutableTimeRange) updateTask.pendingTimeline.getAndSet(null);
            if (pendingRange != null) {
                updateTask.applyTimeRange(pendingRange);
            }
        }
    }
}
