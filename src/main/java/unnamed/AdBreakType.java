package unnamed;

/**
 * The kind of an ad break: before, during or after the content (AdBreakInterface.getType,
 * SingleMediaAdLayout). Its users compare the constants only, so it carries no numbers.
 * (AdEventLogger's AdBreakType.LATENCY_AD_BREAK_TYPE_PREROLL with a number is the latency logging
 * enum of the same name and is not written here.)
 */
public enum AdBreakType {
    PRE_ROLL,
    MID_ROLL,
    POST_ROLL
}
