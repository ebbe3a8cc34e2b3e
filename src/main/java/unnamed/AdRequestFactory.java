package unnamed;

import java.util.List;

/**
 * Builds an AdRequest either from a cpn and a video id, or from ad slots and a schedule.
 */
public interface AdRequestFactory {
    AdRequest createAdRequest(String cpn, String videoId);

    AdRequest createAdRequestWithSlots(List adSlots, TimeBasedScheduleInfoModel scheduleInfo, String cpn);
}
