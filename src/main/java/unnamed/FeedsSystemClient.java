/*
 * FlagValues set registered as "FeedsSystemClient", with no members of its own.
 */
package unnamed;

public final class FeedsSystemClient extends FlagValues {

    public FeedsSystemClient(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "FeedsSystemClient");
    }
}
