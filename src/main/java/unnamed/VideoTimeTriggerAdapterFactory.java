/*
 * Builds a new VideoTimeTriggerAdapter on every get call. Four providers are passed through
 * unresolved and looked up later by the adapter. The playback-state and experiment providers are
 * resolved immediately, so their objects are fixed for the adapter's lifetime.
 */
package unnamed;

public final class VideoTimeTriggerAdapterFactory implements Provider2
{
    private final InjectProvider interstitialProvider;
    private final InjectProvider playerProvider;
    private final InjectProvider playbackProvider;
    private final InjectProvider actionProvider;
    private final InjectProvider advuProvider;
    private final InjectProvider playbackStateProvider;
    private final InjectProvider experimentProvider;
    
    public VideoTimeTriggerAdapterFactory(final InjectProvider interstitialProvider, final InjectProvider playerProvider, final InjectProvider playbackProvider, final InjectProvider actionProvider, final InjectProvider advuProvider, final InjectProvider playbackStateProvider, final InjectProvider experimentProvider) {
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
        // Argument positions shift roles. interstitialProvider becomes the adapter's
        // layout-callback source, playerProvider its event bus, playbackProvider its cue-range
        // registrar, and actionProvider its ad-break finder.
        return new VideoTimeTriggerAdapter(this.interstitialProvider, this.playerProvider, this.playbackProvider, this.actionProvider, (VideoStartVolumeTrigger)this.playbackStateProvider.get(), (ConfigState)this.experimentProvider.get());
    }
}
