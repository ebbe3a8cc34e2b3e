/*
 * Pairs each CaptionEvent with a cached PlaybackPage, found by the event's video id in the
 * session's page cache. The lookup happens only when the controller has ad config, its network
 * flags hold a snapshot, and experiment flag 45833710 is present, boolean-typed (valueCase 1) and
 * true, and the event has a video id. In every other case the page is null.
 */
package unnamed;

import android.util.Pair;

public final class PlaybackSessionLookup
        implements Scheduler3 {

    public final PlaybackSubscriptionFactory controller;
    public final SessionComponents session;

    public PlaybackSessionLookup(PlaybackSubscriptionFactory controller, SessionComponents session) {
        this.controller = controller;
        this.session = session;
    }

    @Override
    public final Object apply(Object src) {
        CaptionEvent event = (CaptionEvent) src;

        AppComponents components = controller.playbackController.adConfig;

        PlaybackPage page = null;

        if (components != null) {
            FlagValues network = components.network;
            if (network.startOffset + 467 >= 0) {
                boolean ready = FlagRegistry.state.ready;
            }
            boolean ready = FlagRegistry.state.ready;

            ConfigSource snapshot = network.snapshot;

            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }

                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45833710L);
                if (flag == null) {
                    flag = null;
                }

                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && event.videoId != null) {
                    PageCache pageCache = session.getPageCache();
                    String videoId = event.videoId;

                    // A cache miss also leaves page null.
                    page = (PlaybackPage) pageCache.entries.get(videoId);
                }
            }
        }

        // The event is returned in every case, so PairSecondExtractor can recover it even when no
        // page was found.
        return Pair.create(page, event);
    }
}
