/*
 * Stores each accepted value, cast to ClientConfig, in the owner's config field; FlagValues reads
 * that field before it waits on configFuture.
 */
package unnamed;

public final class ConfigAcceptor implements ValueConsumer {
    public final LoadingConfigSource owner;

    public ConfigAcceptor(LoadingConfigSource owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object config) {
        owner.config = (ClientConfig) config;
        boolean loaded = Flags.state.loaded;
    }
}
