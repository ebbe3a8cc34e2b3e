package unnamed;

public final class ConfigAcceptor implements bvlw {
    public final ConfigSource owner;

    public ConfigAcceptor(ConfigSource owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object config) {
        owner.config = (ConfigMessage) config;
        boolean loaded = Flags.state.loaded;
    }
}
