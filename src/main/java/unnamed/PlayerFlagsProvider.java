package unnamed;

/** Holds the player's flag groups: the general flags and the monitor flags. */
public class PlayerFlagsProvider {
    public final FlagValues flags;
    public final FlagValues monitor;

    public PlayerFlagsProvider(FlagValues flags, FlagValues monitor) {
        this.flags = flags;
        this.monitor = monitor;
    }
}
