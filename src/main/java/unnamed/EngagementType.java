package unnamed;

/**
 * What kind of engagement a request (attestation challenge, continuation, panel load) is made for:
 * playback, a transcript request, a cart or premium page fetch, unbound or unknown. The proto
 * numbers of these values appear nowhere in the tree: the constants are numbered from 0 in the order
 * they are declared here.
 */
public enum EngagementType {
    ENGAGEMENT_TYPE_UNKNOWN(0),
    ENGAGEMENT_TYPE_UNBOUND(1),
    ENGAGEMENT_TYPE_PLAYBACK(2),
    ENGAGEMENT_TYPE_VIDEO_TRANSCRIPT_REQUEST(3),
    ENGAGEMENT_TYPE_YPC_GET_CART(4),
    ENGAGEMENT_TYPE_YPC_GET_PREMIUM_PAGE(5);

    /** The constant's number. */
    public final int value;

    EngagementType(int value) {
        this.value = value;
    }

    /** The constant with the given number, or null when there is none. */
    public static EngagementType forNumber(int number) {
        for (EngagementType type : values()) {
            if (type.value == number) {
                return type;
            }
        }
        return null;
    }

    /** The same as forNumber, under the name other callers use. */
    public static EngagementType fromNumber(int number) {
        return forNumber(number);
    }
}
