package unnamed;

/**
 * The account cache that the offline sync loads; OfflineContext keeps it as its settings.
 */
public interface AccountCache {
    void load();
}
