package unnamed;

/**
 * A block placed on a player, kept with its player in a PlayerBlockRegistryRecord; only compared
 * and hashed there.
 */
public interface PlayerBlock {
}
