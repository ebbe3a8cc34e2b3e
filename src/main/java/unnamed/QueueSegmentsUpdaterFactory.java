/*
 * Provider that resolves the player holder and AppComponents on each get() and returns a new
 * QueueSegmentsUpdater built from them. A null from either provider makes the updater's
 * constructor throw NullPointerException.
 */
package unnamed;

public final class QueueSegmentsUpdaterFactory implements Provider2 {
    private final InjectProvider playerHolderProvider;
    private final InjectProvider segmentConfigProvider;

    public QueueSegmentsUpdaterFactory(InjectProvider playerHolderProvider, InjectProvider segmentConfigProvider) {
        this.playerHolderProvider = playerHolderProvider;
        this.segmentConfigProvider = segmentConfigProvider;
    }

    @Override
    public final Object get() {
        PlayerHolder playerHolder = (PlayerHolder) this.playerHolderProvider.get();
        AppComponents segmentConfig = (AppComponents) this.segmentConfigProvider.get();
        return new QueueSegmentsUpdater(playerHolder, segmentConfig);
    }
}
