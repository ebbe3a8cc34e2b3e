package unnamed;

public final class FlagSnapshotHolder {
    /**
     * Starts at the client config's default instance, so readers never see null unless it is reassigned.
     */
    public volatile ClientConfig snapshot = ClientConfig.DEFAULT_INSTANCE;
}
