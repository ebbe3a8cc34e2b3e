/*
 * Immutable value pairing a listener with its reportCached choice; equality and hashing use both
 * fields, so a set keeps one entry per pair.
 */
package unnamed;

final class DialRequest {
    public final DeviceListener callback;
    public final boolean reportCached;

    public DialRequest(DeviceListener callback, boolean reportCached) {
        this.callback = callback;
        this.reportCached = reportCached;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (!(other instanceof DialRequest)) {
                return false;
            }
            DialRequest that = (DialRequest) other;

            if (!callback.equals(that.callback) || reportCached != that.reportCached) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Same scheme as Boolean.hashCode: a callback hash of 10 with reportCached true gives
        // 10*31+1231 = 1541, and with false gives 1547.
        int r = callback.hashCode() * 31;
        return r + (reportCached == true ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "DialRequest(callback=" + callback + ", reportCached=" + reportCached + ")";
    }
}
