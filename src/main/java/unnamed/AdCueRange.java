/*
 * A cue range covering one child entry's scheduled window on the content timeline. When playback
 * enters that window after its start, it reads the child's current schedule info and posts a
 * duration report to the skipper's executor. The window comes from the schedule model's time
 * range, or from the default range when none is set.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;

final class AdCueRange extends PlaybackCue {
    public final String childCpn;
    public final String contentCpn;
    private final TimeBasedScheduleInfoModel scheduleInfo;
    final ChildPlaybackSkipper skipper;

    public AdCueRange(ChildPlaybackSkipper childPlaybackSkipper, String childCpn, TimeBasedScheduleInfoModel timeBasedScheduleInfoModel, String contentCpn) {
        // Start and length come from the schedule's time range, falling back to
        // TimeRange.DEFAULT_INSTANCE when the range is absent. The fallback is repeated inline for
        // each argument because the super call must be the first statement.
        super((timeBasedScheduleInfoModel.timeBasedScheduleInfo.timeRange == null ? TimeRange.DEFAULT_INSTANCE : timeBasedScheduleInfoModel.timeBasedScheduleInfo.timeRange).startMs,
                (timeBasedScheduleInfoModel.timeBasedScheduleInfo.timeRange == null ? TimeRange.DEFAULT_INSTANCE : timeBasedScheduleInfoModel.timeBasedScheduleInfo.timeRange).lengthMs,
                2, 3, childCpn);
        this.skipper = childPlaybackSkipper;
        this.childCpn = childCpn;
        this.scheduleInfo = timeBasedScheduleInfoModel;
        this.contentCpn = contentCpn;
    }

    @Override
    protected final void onSegmentChanged(boolean active, boolean entered, boolean exited, long positionMs) {
        final TimeRange timeRange = this.scheduleInfo.timeBasedScheduleInfo.timeRange;
        // Only an entry strictly after the window start reports anything. With startMs 10000,
        // entering at 10000 does nothing, while entering at 10001 reports.
        if (entered && positionMs > (timeRange == null ? TimeRange.DEFAULT_INSTANCE : timeRange).startMs) {
            ChildPlaybackSkipper childPlaybackSkipper = this.skipper;
            // The schedule is read fresh from the store's cache by child cpn rather than taken
            // from scheduleInfo, so the offset used is whatever the cache holds when the window is
            // entered.
            TimeBasedScheduleInfoModel findTimeBasedScheduleInfoModelByCpn = (TimeBasedScheduleInfoModel) ((TimeBasedScheduleStore) childPlaybackSkipper.scheduleStore.get()).cache.get(this.childCpn);
            if (findTimeBasedScheduleInfoModelByCpn == null) {
                ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
                builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_PLAYER);
                builder.setType(ExceptionType.EXCEPTION_TYPE_UNKNOWN);
                builder.setMessage("Could not find TimeBasedScheduleInfo for cpn in onEnter: ".concat(String.valueOf(this.childCpn)));
                childPlaybackSkipper.errorLogger.captureClientErrorLoggable(builder.build());
                return;
            }
            // The relative position is positionMs minus the cached offsetMillis: with positionMs
            // 12500 and offsetMillis 4000, the runnable reports 12500 and 8500. The report is
            // handed to the executor rather than made inside this callback.
            childPlaybackSkipper.executor.execute(TaskWrapper.wrap(new DurationReportRunnable(childPlaybackSkipper, this, positionMs, positionMs - findTimeBasedScheduleInfoModelByCpn.timeBasedScheduleInfo.offsetMillis)));
        }
    }
}
