/*
 * Maps a TimedSample to a compact string, with times made relative to a base fixed at
 * construction.
 */
package unnamed;

public final class TimeOffsetMapper implements ObjectFunction {
    public final long baseTime;

    public TimeOffsetMapper(long j) {
        this.baseTime = j;
    }

    // Formats a sample as "<bytes>t<time since baseTime>".
    @Override
    public final Object apply(Object obj) {
        TimedSample timedSample = (TimedSample) obj;
        // For example, baseTime 1000 and a sample of 2048 bytes at 1500 give "2048t500"; byteCount
        // is cast to int first.
        return ((int) timedSample.byteCount) + "t" + (timedSample.timeMs - this.baseTime);
    }
}
