/*
 * Records one dispatched ping for logging: a dispatch status code, the ping's index, the Ping
 * itself and an Optional fulfilled ping. The AdTimelinePosition getters map onto these fields
 * under other names: getDurationMs gives the status, getPosition the index, getTimeline the ping
 * and getPayload the fulfilled ping. equals compares through those getters, and toString prints
 * the status one lower than it is stored.
 */
package unnamed;

import com.google.common.base.Optional;

public final class PingDispatchLoggingData extends AdTimelinePosition {
    public final int pingDispatchStatus;
    public final int pingIndex;
    public final Ping ping;
    public final Optional fulfilledPing;

    public PingDispatchLoggingData(int newPingDispatchStatus, int newPingIndex, Ping newPing, Optional newFulfilledPing) {
        // a status of 0 stands for an unset value
        if (newPingDispatchStatus == 0) {
            throw new NullPointerException("Null pingDispatchStatus");
        }
        this.pingDispatchStatus = newPingDispatchStatus;
        // The index is stored as is with no range check, and the fulfilled-ping Optional is stored
        // without a null check.
        this.pingIndex = newPingIndex;
        if (newPing == null) {
            throw new NullPointerException("Null ping");
        } else {
            this.ping = newPing;
            this.fulfilledPing = newFulfilledPing;
        }
    }

    @Override
    public final int getPosition() {
        return this.pingIndex;
    }

    @Override
    public final Optional getPayload() {
        return this.fulfilledPing;
    }

    @Override
    public final Ping getTimeline() {
        return this.ping;
    }

    /**
     * Returns the dispatch status code, not a duration.
     */
    @Override
    public final int getDurationMs() {
        return this.pingDispatchStatus;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof AdTimelinePosition) {
                AdTimelinePosition that = (AdTimelinePosition) other;
                if (this.pingDispatchStatus == that.getDurationMs() && this.pingIndex == that.getPosition() && this.ping.equals(that.getTimeline()) && this.fulfilledPing.equals(that.getPayload())) {
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int status = this.pingDispatchStatus;
        // The status and index are ints and enter the hash directly, without a hashing step of
        // their own.
        return (((((status ^ 1000003) * 1000003 ^ this.pingIndex) * 1000003 ^ this.ping.hashCode()) * 1000003 ^ this.fulfilledPing.hashCode()));
    }

    @Override
    public final String toString() {
        int status = this.pingDispatchStatus;
        Ping currentPing = this.ping;
        // The stored status is printed minus one, so status 1 prints as 0 and status 3 as 2.
        String statusText = Integer.toString(status - 1);
        String pingText = currentPing.toString();
        String fulfilledPingText = this.fulfilledPing.toString();
        return "PingDispatchLoggingData{pingDispatchStatus=" + statusText + ", pingIndex=" + this.pingIndex + ", ping=" + pingText + ", fulfilledPing=" + fulfilledPingText + "}";
    }
}
