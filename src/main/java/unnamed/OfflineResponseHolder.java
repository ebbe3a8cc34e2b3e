/*
 * Holds one OfflineResponseProvider, set at construction and never reassigned.
 */
package unnamed;

public final class OfflineResponseHolder {
    public final OfflineResponseProvider config;

    public OfflineResponseHolder(OfflineResponseProvider offlineResponseProvider) {
        this.config = offlineResponseProvider;
    }
}
