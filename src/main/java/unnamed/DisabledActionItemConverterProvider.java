package unnamed;

/**
 * Produces an ActionItemConverter with enabled false, which selects the other layout.
 */
public final class DisabledActionItemConverterProvider implements ValueFactory {

    private final ValueProvider holderProvider;

    public DisabledActionItemConverterProvider(ValueProvider holderProvider) {
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        // The held provider must be an ActionItemConverterDependencies instance. It is cast, not
        // resolved through get().
        ActionItemConverterDependencies dependencies = (ActionItemConverterDependencies) this.holderProvider;

        ValueProvider notificationSettingsProvider = dependencies.notificationSettingsProvider;
        ValueProvider accountProvider = dependencies.accountProvider;
        ValueProvider crossMessageProvider = dependencies.crossMessageProvider;
        ValueProvider themeProvider = dependencies.themeProvider;
        ValueProvider actionProvider = dependencies.actionProvider;
        ActionItemConverterFactory factory = new ActionItemConverterFactory(notificationSettingsProvider, accountProvider, crossMessageProvider, themeProvider, actionProvider);
        return factory.create(false);
    }
}
