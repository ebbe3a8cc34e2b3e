package unnamed;

/**
 * Builds a new adapter on every get(). State and broadcaster are resolved now, so each call also
 * subscribes another adapter to that broadcaster.
 */
public final class InterstitialTriggerAdapterFactory implements Provider2
{
    private final ProviderSlot interstitialProvider;
    private final ProviderSlot playbackStateProvider;
    private final ProviderSlot adsRegistryProvider;
    
    public InterstitialTriggerAdapterFactory(final ProviderSlot interstitialProvider, final ProviderSlot playbackStateProvider, final ProviderSlot adsRegistryProvider) {
        this.interstitialProvider = interstitialProvider;
        this.playbackStateProvider = playbackStateProvider;
        this.adsRegistryProvider = adsRegistryProvider;
    }
    
    @Override
    public final Object get() {
        return new InterstitialTriggerAdapter(this.interstitialProvider, (TriggerState)this.playbackStateProvider.get(), (ListenerBroadcaster)this.adsRegistryProvider.get());
    }
}
