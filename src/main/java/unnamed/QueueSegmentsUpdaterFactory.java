package unnamed;

public final class QueueSegmentsUpdaterFactory implements bugp {
    private final bugu playerHolderProvider;
    private final bugu segmentConfigProvider;

    public QueueSegmentsUpdaterFactory(bugu playerHolderProvider, bugu segmentConfigProvider) {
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
