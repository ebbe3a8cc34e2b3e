/*
 * Creates a new IconMapProvider on every get, using FlagValues obtained from the injected
 * provider.
 */
package unnamed;

public final class IconMapProviderFactory implements Provider2 {
    public final InjectProvider flagValuesProvider;

    public IconMapProviderFactory(InjectProvider flagValuesProvider) {
        this.flagValuesProvider = flagValuesProvider;
    }

    @Override
    public final Object get() {
        // The cast requires the injected provider to be a FlagValuesProvider, and it is asked
        // again on each call.
        FlagValues flagValues = ((FlagValuesProvider) this.flagValuesProvider).get();
        return new IconMapProvider(flagValues);
    }
}
