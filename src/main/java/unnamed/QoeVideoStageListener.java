/*
 * Reacts to video stage changes for the playback session holder: some stages create or update its
 * QoE session from the video or interstitial response and cpn, and one stage ends the logger's
 * session after it may log the elapsed time.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class QoeVideoStageListener implements ValueConsumer {
    public final PlaybackSessionHolder monitor;

    public QoeVideoStageListener(PlaybackSessionHolder qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        VideoStageChangedEvent videoStageChangedEvent = (VideoStageChangedEvent) obj;
        PlayerResponseModel playerResponseModel = videoStageChangedEvent.videoResponse;
        String str = videoStageChangedEvent.videoCpn;
        PlayerResponseModel playerResponseModel2 = videoStageChangedEvent.interstitialResponse;
        String str2 = videoStageChangedEvent.interstitialCpn;
        int ordinal = videoStageChangedEvent.stage.ordinal();
        PlaybackSessionHolder qoeStatsMonitor = this.monitor;
        // Ordinal 3 ends the session; ordinals 4 and 5 use the interstitial response and cpn; 7
        // and 8 use the video response and cpn; any other stage is ignored, as is any stage whose
        // needed response or cpn is null.
        if (ordinal != 3) {
            if (ordinal != 4 && ordinal != 5) {
                if ((ordinal == 7 || ordinal == 8) && playerResponseModel != null && str != null) {
                    CaptionCue sessionContext = qoeStatsMonitor.trackingInfo;
                    qoeStatsMonitor.createOrUpdateSession(playerResponseModel.H(), str, sessionContext, playerResponseModel.h(), playerResponseModel.i().e,
                            playerResponseModel.g(), playerResponseModel.aa());
                }
            } else if (playerResponseModel2 != null && playerResponseModel != null && str2 != null) {
                CaptionCue sessionContext = qoeStatsMonitor.trackingInfo;
                // The interstitial session still takes h() from the video response, while its
                // other values come from the interstitial response.
                qoeStatsMonitor.createOrUpdateSession(playerResponseModel2.H(), str2, sessionContext, playerResponseModel.h(), playerResponseModel2.i().e,
                        playerResponseModel2.g(), playerResponseModel2.aa());
            }
        } else {
            EventLogger3 eventLogger3 = qoeStatsMonitor.logger;
            if (eventLogger3 != null) {
                if (qoeStatsMonitor.isLiveSettingEnabled()) {
                    MonitorBatchHolder monitorBatchHolder = new MonitorBatchHolder(qoeStatsMonitor);
                    long startTime = eventLogger3.startTimeMs;
                    // Logs the seconds since the logger's start time under "dedi"; for example,
                    // 2500 ms elapsed gives "2.5;pi".
                    eventLogger3.logTimedEvent("dedi", (monitorBatchHolder.monitor.clock.nowMillis() - startTime) / 1000.0 + ";pi", 2);
                }
                eventLogger3.onSessionEnd();
            }
        }
    }
}
