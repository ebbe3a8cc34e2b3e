package unnamed;

public final class AdPlaybackListenerProvider implements InstanceFactory {
    private final InstanceProvider clock;
    private final InstanceProvider adStateProvider;

    public AdPlaybackListenerProvider(InstanceProvider adStateProvider, InstanceProvider clock) {
        this.adStateProvider = adStateProvider;
        this.clock = clock;
    }

    @Override
    public final Object get() {
        // The clock is resolved once per listener. The ad-state provider is passed unresolved, so
        // the store is fetched on each ad.
        Clock3 clockInstance = (Clock3) this.clock.get();
        return new AdPlaybackListener(this.adStateProvider, clockInstance);
    }
}
