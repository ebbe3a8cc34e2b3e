package unnamed;

/**
 * Player size flags as one int; bit 1 mutes the player (PlaybackModality.getVolume). Two instances
 * are equal when their flags are.
 */
public final class ModalityFlags {
    public final int flags;
    /** The second group of flags; 0 unless given. */
    public int secondaryFlags;

    /** No size flags set. */
    public ModalityFlags() {
        this(0);
    }

    /**
     * Flags with a second group of flags, as PlaybackModality installs them for ambient mode
     * (3, 5). Equality and the hash stay on the first group.
     */
    public ModalityFlags(int flags, int secondaryFlags) {
        this.flags = flags;
        this.secondaryFlags = secondaryFlags;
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
