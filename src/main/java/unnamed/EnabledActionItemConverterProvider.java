/*
 * Supplies an ActionItemConverter with enabled true, which selects layout 2131624871. Each get
 * call builds a new ActionItemConverterFactory from the five providers held by an
 * ActionItemConverterDependencies.
 */
package unnamed;

public final class EnabledActionItemConverterProvider implements Provider2 {

    private final InjectProvider holderProvider;

    public EnabledActionItemConverterProvider(InjectProvider holderProvider) {
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        // holderProvider must be an ActionItemConverterDependencies, or the cast throws
        // ClassCastException.
        ActionItemConverterDependencies dependencies = (ActionItemConverterDependencies) this.holderProvider;

        InjectProvider notificationSettingsProvider = dependencies.notificationSettingsProvider;
        InjectProvider accountProvider = dependencies.accountProvider;
        InjectProvider crossMessageProvider = dependencies.crossMessageProvider;
        InjectProvider themeProvider = dependencies.themeProvider;
        InjectProvider actionProvider = dependencies.actionProvider;
        ActionItemConverterFactory factory = new ActionItemConverterFactory(notificationSettingsProvider, accountProvider, crossMessageProvider, themeProvider, actionProvider);
        return factory.create(true);
    }
}
