package unnamed;

/**
 * Builds a new ThemeSectionBuilder with its own icon resolver on each call. The provider must be a
 * StateHolderFactory2, or the cast throws.
 */
public final class DisplayStateProvider implements Provider2 {
    private final InjectProvider contextProvider;

    public DisplayStateProvider(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // unnamed.InstanceProvider
    public Object get() {
        PlaybackIconMap iconTable = (PlaybackIconMap) ((HolderFactory3) ((StateHolderFactory2) this.contextProvider).source).get();
        StateHolder2 iconResolver = new StateHolder2(iconTable);
        return new ThemeSectionBuilder(iconResolver);
    }
}
