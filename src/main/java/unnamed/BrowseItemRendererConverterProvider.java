package unnamed;

/**
 * Each get() returns a new converter. The converter helper is fetched from its provider each time,
 * and the badge helper is built from the ProviderFactory4's provider.
 */
public final class BrowseItemRendererConverterProvider implements Provider2 {

    private final InstanceProvider converterHelperProvider;
    private final InstanceProvider badgeHelperProvider;

    public BrowseItemRendererConverterProvider(final InstanceProvider a, final InstanceProvider b) {
        this.converterHelperProvider = a;
        this.badgeHelperProvider = b;
    }

    @Override
    public final Object get() {
        final LiteConverterUtil converterHelper = (LiteConverterUtil) this.converterHelperProvider.get();
        // badgeHelperProvider must be a ProviderFactory4, or get() throws ClassCastException.
        final InstanceProvider factoryProvider = ((ProviderFactory4) badgeHelperProvider).provider;
        final BadgeHelper badgeHelper = new BadgeHelper(factoryProvider);
        return new BrowseItemRendererConverter(converterHelper, badgeHelper);
    }
}
