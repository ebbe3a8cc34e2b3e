package unnamed;

/**
 * The host an ad slot's playbacks report to. AbstractAdPlayback reads it as an AdSlotContext, so
 * AdSlotContext's supertype AdSlotContextBase extends it.
 */
public interface AdSlotHost {
}
