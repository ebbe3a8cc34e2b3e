package unnamed;

import java.util.List;

/**
 * Ad request factory and result listener that also builds an ad loader from playback results and a
 * schedule.
 */
public interface AdLoaderProvider extends AdRequestFactory, AdResultListener {
	SequenceResult createAdLoader(List playbackResults, TimeBasedScheduleInfoModel timeBasedScheduleInfoModel, String videoStatsDefaultVideoId, AdBreakPosition adBreakPosition);
}
