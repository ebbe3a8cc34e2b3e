/*
 * Builds a new InterstitialTriggerAdapter on every get call. The first provider is passed through
 * unresolved and looked up at activation time. The playback-state and broadcaster providers are
 * resolved immediately, and the constructor subscribes the adapter to that broadcaster.
 */
package unnamed;

public final class InterstitialTriggerAdapterFactory implements Provider2
{
    private final InjectProvider interstitialProvider;
    private final InjectProvider playbackStateProvider;
    private final InjectProvider adsRegistryProvider;
    
    public InterstitialTriggerAdapterFactory(final InjectProvider interstitialProvider, final InjectProvider playbackStateProvider, final InjectProvider adsRegistryProvider) {
        this.interstitialProvider = interstitialProvider;
        this.playbackStateProvider = playbackStateProvider;
        this.adsRegistryProvider = adsRegistryProvider;
    }
    
    @Override
    public final Object get() {
        return new InterstitialTriggerAdapter(this.interstitialProvider, (VideoStartVolumeTrigger)this.playbackStateProvider.get(), (ListenerBroadcaster)this.adsRegistryProvider.get());
    }
}
