package unnamed;

/**
 * The player that PlayerWrapper and PlayerTimeFilter are bound to. Both only store it and read no
 * member of it.
 */
public final class PlayerCore {
}
