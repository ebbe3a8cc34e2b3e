package unnamed;

/**
 * The times of one playback request, in milliseconds.
 */
public interface RequestTiming {
    long getLoadTime();

    long getResumeTime();

    long getDuration();

    /** The clock's current time, read on each call. */
    long getCurrentTime();

    long getStartTime();

    long getEndTime();

    long getElapsedTime();
}
