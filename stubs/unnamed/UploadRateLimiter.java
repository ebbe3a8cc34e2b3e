// Stand-in for the Play services measurement library's upload rate limiter: the engine's component
// (MeasurementEngine.rateLimiter) that a task drains one call at a time, for an app (or null) with a
// cutoff time, until it answers false. The SDK's own class is closed and the callers do not name it;
// this stand-in gives the call the tasks make. It holds no slots.
package unnamed;

public class UploadRateLimiter {
    /** Takes one entry for the app (or null) with the cutoff time; false here, as none is held. */
    public boolean tryConsume(String appId, long cutoffMillis) {
        return false;
    }
}
