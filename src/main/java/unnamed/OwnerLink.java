package unnamed;

/**
 * Links a TrackedOperation to one owner that waits on it.
 */
public final class OwnerLink {
    public final OperationOwner owner;

    public OwnerLink(OperationOwner owner) {
        this.owner = owner;
    }
}
