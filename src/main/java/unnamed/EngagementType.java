package unnamed;

/**
 * What kind of engagement a request (attestation challenge, continuation, panel load) is made for:
 * playback, a transcript request, a cart or premium page fetch, unbound or unknown. The proto
 * numbers of these values appear nowhere in the tree, so this enum has none (no number, nothing of
 * it on the wire); only the constants that the tree names are here. Users that read a number stay
 * out.
 */
public enum EngagementType {
    ENGAGEMENT_TYPE_UNKNOWN,
    ENGAGEMENT_TYPE_UNBOUND,
    ENGAGEMENT_TYPE_PLAYBACK,
    ENGAGEMENT_TYPE_VIDEO_TRANSCRIPT_REQUEST,
    ENGAGEMENT_TYPE_YPC_GET_CART,
    ENGAGEMENT_TYPE_YPC_GET_PREMIUM_PAGE
}
