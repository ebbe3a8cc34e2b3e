package unnamed;

/**
 * The player config and the player features, held together; ActivityComponent2 builds one for
 * MainActivityPeer. The player features' class is not in the tree, so they are held as an Object.
 */
public final class PlayerConfigPair {
    public final PlayerConfig playerConfig;
    public final Object playerFeatures;

    public PlayerConfigPair(PlayerConfig playerConfig, Object playerFeatures) {
        this.playerConfig = playerConfig;
        this.playerFeatures = playerFeatures;
    }
}
