package unnamed;

/**
 * An addition or removal of DiffResult2 that waits for its matching move: the position in its own
 * list, the position counted from the end of the current list, and whether it is a removal.
 */
final class PendingRecord2 {
    final int ownerPosition;
    int currentPosition;
    final boolean removal;

    public PendingRecord2(int ownerPosition, int currentPosition, boolean removal) {
        this.ownerPosition = ownerPosition;
        this.currentPosition = currentPosition;
        this.removal = removal;
    }
}
