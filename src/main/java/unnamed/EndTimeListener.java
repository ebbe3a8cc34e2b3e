package unnamed;

/**
 * Told the latest end time of a stream once every track of it has reported one.
 */
public interface EndTimeListener {
    void onEndTime(Long endTime);
}
