package unnamed;

/**
 * Builds a new adapter on every get(), binding slots by position: interstitialProvider fills
 * playerProvider, playerProvider fills playbackProvider, playbackProvider fills actionProvider and
 * actionProvider fills timeSourceProvider. State and config are resolved per call.
 */
public final class VideoTimeTriggerAdapterFactory implements Provider2
{
    private final ProviderSlot interstitialProvider;
    private final ProviderSlot playerProvider;
    private final ProviderSlot playbackProvider;
    private final ProviderSlot actionProvider;
    private final ProviderSlot advuProvider;
    private final ProviderSlot playbackStateProvider;
    private final ProviderSlot experimentProvider;
    
    public VideoTimeTriggerAdapterFactory(final ProviderSlot interstitialProvider, final ProviderSlot playerProvider, final ProviderSlot playbackProvider, final ProviderSlot actionProvider, final ProviderSlot advuProvider, final ProviderSlot playbackStateProvider, final ProviderSlot experimentProvider) {
        this.interstitialProvider = interstitialProvider;
        this.playerProvider = playerProvider;
        this.playbackProvider = playbackProvider;
        this.actionProvider = actionProvider;
        this.advuProvider = advuProvider;
        this.playbackStateProvider = playbackStateProvider;
        this.experimentProvider = experimentProvider;
    }
    
    @Override
    public final Object get() {
        final ControlFlowLog controlFlowLog = (ControlFlowLog)this.advuProvider.get();
        return new VideoTimeTriggerAdapter(this.interstitialProvider, this.playerProvider, this.playbackProvider, this.actionProvider, (TriggerState)this.playbackStateProvider.get(), (ConfigState)this.experimentProvider.get());
    }
}
