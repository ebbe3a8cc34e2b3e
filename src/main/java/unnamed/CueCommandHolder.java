package unnamed;

/**
 * Holds the command handler that ConfigCueHandler hands each cue's Command to (read as {@code holder.config}).
 */
public final class CueCommandHolder {
    public final CommandHandler config;

    public CueCommandHolder(CommandHandler config) {
        this.config = config;
    }
}
