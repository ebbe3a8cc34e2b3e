package unnamed;

public final class FlagSnapshotHolder {
    /**
     * Starts at FlagSnapshot.DEFAULT, so readers never see null unless it is reassigned.
     */
    public volatile FlagSnapshot snapshot = FlagSnapshot.DEFAULT;
}
