/*
 * For each TimingSnapshot, forwards the start, buffered, seek, duration and position times to the
 * TimeBarController. It then recolors the scrubber and sets the track color of all four time bar
 * models according to the stream type.
 */
package unnamed;

import android.content.Context;

public final class TimeBarColorConsumer implements ValueConsumer {
    public final TimeBarController controller;

    public TimeBarColorConsumer(TimeBarController timeBarController) {
        this.controller = timeBarController;
    }

    @Override
    public final void accept(Object timingSnapshot) {
        TimingSnapshot timingSnapshot2 = (TimingSnapshot) timingSnapshot;
        long j = timingSnapshot2.startTimeMs;
        long j2 = timingSnapshot2.bufferedTimeMs;
        long j3 = timingSnapshot2.seekTimeMs;
        long j4 = timingSnapshot2.durationMs;
        long j5 = timingSnapshot2.positionMs;
        TimeBarController timeBarController = this.controller;
        // streamType is read only after updateMediaTimes returns.
        timeBarController.updateMediaTimes(j, j2, j3, j4, j5);
        // LIVE uses one theme attribute for the scrubber and a plain color resource for the
        // tracks. Any other type uses two theme attributes resolved against the context. In both
        // branches, all four models share one track color.
        if (timeBarController.streamType == PlaybackType.LIVE) {
            Context context = timeBarController.context;
            timeBarController.applyScrubberColor(ThemeColors.resolveColor(context, 2130971095));
            int color = context.getColor(2131101935);
            timeBarController.primaryModel.trackColor = color;
            timeBarController.primaryLiveModel.trackColor = color;
            timeBarController.secondaryModel.trackColor = color;
            timeBarController.secondaryLiveModel.trackColor = color;
            return;
        }
        Context context2 = timeBarController.context;
        timeBarController.applyScrubberColor(ThemeColors.resolveColor(context2, 2130971096));
        int color2 = ThemeColors.resolveColor(context2, 2130971071);
        timeBarController.primaryModel.trackColor = color2;
        timeBarController.primaryLiveModel.trackColor = color2;
        timeBarController.secondaryModel.trackColor = color2;
        timeBarController.secondaryLiveModel.trackColor = color2;
    }
}
