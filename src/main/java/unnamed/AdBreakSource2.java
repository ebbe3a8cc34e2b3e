package unnamed;

/**
 * The break source of an instream ad break, handed on to the ad-break factory and wrapped by
 * AdBreakSourceValue. No caller shows any of its members.
 */
public final class AdBreakSource2 {
}
