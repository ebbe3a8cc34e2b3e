package unnamed;

/**
 * Returns the player config value from the flag snapshot, using PlayerConfig.DEFAULT_INSTANCE when
 * the config has no player config.
 */
public final class FieldValueProvider implements Provider2 {
    private final InjectProvider source;

    public FieldValueProvider(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        InjectProvider provider = ((DelegatingProvider) this.source).delegate;
        // A delegating source with no delegate throws IllegalStateException before any config
        // read.
        if (provider == null) {
            throw new IllegalStateException();
        }
        ConfigSource cfgSnapshot = (ConfigSource) provider.get();
        int v = ThemeSupport.VERSION;
        PlayerConfig playerConfigRoot = cfgSnapshot.getConfig().playerConfig;
        playerConfigRoot = (playerConfigRoot == null) ? PlayerConfig.DEFAULT_INSTANCE : playerConfigRoot;
        return playerConfigRoot.value;
    }
}
