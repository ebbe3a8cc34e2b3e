package unnamed;

/** Supplies the playability status of a playback load. */
public abstract class PlayabilityStatusSource {
    /**
     * Always 0. Reading StartupConstants.VALUE here can trigger that class's static
     * initialization.
     */
    public static final int flags;

    static {
        flags = 0;
        int value = StartupConstants.VALUE;
    }

    public abstract PlayabilityStatus getPlayerResponse();
}
