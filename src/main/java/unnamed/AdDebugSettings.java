package unnamed;

/**
 * Debug settings for ad fulfilment, handed to the ad adapter factories by their providers.
 */
public interface AdDebugSettings {
}
