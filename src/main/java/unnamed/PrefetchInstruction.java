/*
 * Describes a prefetch request for one ad break: a service id, an ad request id, an AdCueRange
 * event and a break index. The AdTimingInfo getters expose them as getTarget for the service id,
 * getSource for the request id, getRange for the event and getStartMs for the break index. equals
 * compares through those getters against any AdTimingInfo.
 */
package unnamed;

public final class PrefetchInstruction extends AdTimingInfo {
    public final String serviceId;
    public final String adRequestId;
    public final AdCueRange event;
    public final int breakIndex;

    public PrefetchInstruction(String newService, String newAdRequestId, AdCueRange newEvent, int newBreakIndex)
            {
        // Both id strings are rejected when null; the event is stored unchecked, although equals,
        // hashCode and toString call methods on it.
        if (newService == null) {
            throw new NullPointerException("Null serviceId");
        } else {
            this.serviceId = newService;
            if (newAdRequestId == null) {
                throw new NullPointerException("Null adRequestId");
            }
            this.adRequestId = newAdRequestId;
            this.event = newEvent;
            this.breakIndex = newBreakIndex;
        }
    }

    @Override
    public final int getStartMs() {
        return this.breakIndex;
    }

    @Override
    public final AdCueRange getRange() {
        return this.event;
    }

    @Override
    public final String getSource() {
        return this.adRequestId;
    }

    @Override
    public final String getTarget() {
        return this.serviceId;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof AdTimingInfo) {
                AdTimingInfo that = (AdTimingInfo)other;
                // A difference in any of the four values makes the result false, and the checks
                // stop at the first difference.
                if (!this.serviceId.equals(that.getTarget()) || !this.adRequestId.equals(that.getSource()) || !this.event.equals(that.getRange()) || this.breakIndex != that.getStartMs()) {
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
        // The break index is an int and is XORed in directly as the last term.
        return (((this.serviceId.hashCode() ^ 1000003) * 1000003 ^ this.adRequestId.hashCode()) * 1000003 ^ this.event.hashCode()) * 1000003 ^ this.breakIndex;
    }

    @Override
    public final String toString() {
        String eventText = this.event.toString();
        String service = this.serviceId;
        String requestId = this.adRequestId;
        // The builder is presized to the 80 fixed characters plus the three strings' lengths;
        // String.valueOf turns a null into "null", which is four characters.
        return (new StringBuilder(80 + String.valueOf(service).length() + String.valueOf(requestId).length() + String.valueOf(eventText).length())).append("PrefetchInstruction{serviceId=").append(service).append(", adRequestId=").append(requestId).append(", event=").append(eventText).append(", breakIndex=").append(this.breakIndex).append("}").toString();
    }
}
