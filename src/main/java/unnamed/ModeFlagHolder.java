package unnamed;

/**
 * Pairs a PlayerMode with a flag. Both are fixed at construction, and mode may be null.
 */
public class ModeFlagHolder {
    public final PlayerMode mode;
    public final boolean flag;

    public ModeFlagHolder(PlayerMode mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }
}
