package unnamed;

/**
 * Player size flags as one int; bit 1 mutes the player (PlaybackModality.getVolume). Two instances
 * are equal when their flags are.
 */
public final class ModalityFlags {
    public final int flags;

    /** No size flags set. */
    public ModalityFlags() {
        this(0);
    }

    public ModalityFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ModalityFlags && ((ModalityFlags) obj).flags == this.flags;
    }

    @Override
    public final int hashCode() {
        return this.flags;
    }
}
