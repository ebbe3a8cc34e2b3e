package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * The shared dependencies of the display item view holders (CompoundItemHolder, CheckableViewHolder,
 * ProgressViewHolder, ViewHolderControllerImpl), built by ViewHolderControllerProvider and read by
 * DisplayItemViewHolder's constructor. Field names are the ones DisplayItemViewHolder reads; types
 * are what ViewHolderControllerProvider passes, in its order. scheduler is the executor
 * DisplayItemViewHolder hands on to SpoilerOverlay; transferControl the activity's command resolver,
 * which DisplayItemViewHolder sets as its item decoration's delegate.
 */
public final class CompoundItemDependencies {
    public final InjectProvider provider;
    public final ListeningScheduledExecutorService scheduler;
    public final SpoilerModeHandlerProviderFactory handlerFactory;
    public final SessionController2 offlineSettings2;
    public final DisallowReasonView jobScheduler;
    public final CommandResolver transferControl;
    public final ClientConfig2 playbackState2;

    public CompoundItemDependencies(InjectProvider provider, ListeningScheduledExecutorService scheduler,
            SpoilerModeHandlerProviderFactory handlerFactory, SessionController2 offlineSettings2,
            DisallowReasonView jobScheduler, CommandResolver transferControl, ClientConfig2 playbackState2) {
        this.provider = provider;
        this.scheduler = scheduler;
        this.handlerFactory = handlerFactory;
        this.offlineSettings2 = offlineSettings2;
        this.jobScheduler = jobScheduler;
        this.transferControl = transferControl;
        this.playbackState2 = playbackState2;
    }
}
