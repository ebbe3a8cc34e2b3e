package unnamed;

/**
 * The ads config of a player response (the player response's adsConfig; its renderer oneof holds the
 * ad placements renderer at case 156617590, whose message class is not in the tree yet).
 * Its field numbers are otherwise unknown, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlayerAdsConfig extends FieldlessMessage {
    public static final PlayerAdsConfig DEFAULT;

    static {
        final PlayerAdsConfig defaultInstance = new PlayerAdsConfig();
        registerDefaultInstance(PlayerAdsConfig.class, DEFAULT = defaultInstance);
    }

    private PlayerAdsConfig() {
    }

    @Override
    protected PlayerAdsConfig defaultInstance() {
        return DEFAULT;
    }

    @Override
    protected PlayerAdsConfig newInstance() {
        return new PlayerAdsConfig();
    }
}
