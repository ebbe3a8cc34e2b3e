package unnamed;

/** Maps ad type int values to String names. */
public final class AdTypeNames {

    /** Returns the name for an ad type value. */
    public static String describeAdType(int adType) {
        switch (adType) {
            case 1:
                return "AD_INTRO";
            case 2:
                return "LOCAL_VIDEO_AD";
            case 3:
                return "REMOTE_VIDEO_AD";
            case 4:
                return "AD_VIDEO_END";
            case 5:
                return "SURVEY_AD";
            case 6:
                return "SURVEY_INTERSTITIAL_AD";
            case 7:
                return "FORECASTING_AD";
            case 8:
                return "THROTTLED_AD";
            case 9:
                return "VIDEO_TRACKING_AD";
            // Any value outside 1 to 9, including 0 and negatives, maps to the overlay renderer
            // name.
            default:
                return "INSTREAM_AD_PLAYER_OVERLAY_RENDERER";
        }
    }
}
