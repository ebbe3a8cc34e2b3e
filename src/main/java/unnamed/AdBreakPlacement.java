package unnamed;

/**
 * Where an ad break is placed (AdBreakInterface.getPlacement). Only PRE_ROLL is named by the users
 * built so far; AdBreakRequestSupplier's fromValue(int), whose rule appears nowhere, is not written.
 */
public enum AdBreakPlacement {
    PRE_ROLL
}
