package unnamed;

/**
 * A provider of the client flag values, as the injected factories cast their config provider
 * (FlagValuesProvider is the one that builds them).
 */
public interface FlagValuesFactory {
    FlagValues get();
}
