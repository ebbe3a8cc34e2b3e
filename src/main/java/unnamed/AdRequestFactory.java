package unnamed;

import java.util.List;

/**
 * Builds an ad request result either from a cpn and a video id, or from ad slots and a schedule.
 */
public interface AdRequestFactory {
    SequenceResult createAdRequest(String cpn, String videoId);

    SequenceResult createAdRequestWithSlots(List adSlots, TimeBasedScheduleInfoModel scheduleInfo, String cpn);
}
