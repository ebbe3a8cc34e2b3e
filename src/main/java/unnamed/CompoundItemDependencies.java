package unnamed;

/**
 * The shared dependencies of the display item view holders (CompoundItemHolder, CheckableViewHolder,
 * ProgressViewHolder, ViewHolderControllerImpl), built by ViewHolderControllerProvider and read by
 * DisplayItemViewHolder's constructor. Field names are the ones DisplayItemViewHolder reads; types
 * are what ViewHolderControllerProvider passes, in its order.
 */
public final class CompoundItemDependencies {
    public final InjectProvider provider;
    public final PlaybackSettings scheduler;
    public final SpoilerModeHandlerProviderFactory handlerFactory;
    public final SessionController2 offlineSettings2;
    public final DisallowReasonView jobScheduler;
    public final LoggerFactory transferControl;
    public final ClientConfig2 playbackState2;

    public CompoundItemDependencies(InjectProvider provider, PlaybackSettings scheduler,
            SpoilerModeHandlerProviderFactory handlerFactory, SessionController2 offlineSettings2,
            DisallowReasonView jobScheduler, LoggerFactory transferControl, ClientConfig2 playbackState2) {
        this.provider = provider;
        this.scheduler = scheduler;
        this.handlerFactory = handlerFactory;
        this.offlineSettings2 = offlineSettings2;
        this.jobScheduler = jobScheduler;
        this.transferControl = transferControl;
        this.playbackState2 = playbackState2;
    }
}
