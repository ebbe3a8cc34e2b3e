package unnamed;

/**
 * A member of a {@link SyncBarrierGroup} (the live manifestless chunk sources join one).
 */
interface BarrierMember {
    /** Returns the seek position this member wants for the incoming one, or -1 if it has none. */
    long querySeekPosition(long incomingSeekUs);
}
