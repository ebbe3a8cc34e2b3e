package unnamed;

/**
 * Provider of ActionItemConverterFactory: keeps the five providers the factory needs and builds a
 * new factory from them on each get(). DisabledActionItemConverterProvider and
 * EnabledActionItemConverterProvider read the providers directly.
 */
public final class ActionItemConverterDependencies implements Provider2 {
    public final InjectProvider notificationSettingsProvider;
    public final InjectProvider accountProvider;
    public final InjectProvider crossMessageProvider;
    public final InjectProvider themeProvider;
    public final InjectProvider actionProvider;

    public ActionItemConverterDependencies(InjectProvider notificationSettingsProvider, InjectProvider accountProvider,
            InjectProvider crossMessageProvider, InjectProvider themeProvider, InjectProvider actionProvider) {
        this.notificationSettingsProvider = notificationSettingsProvider;
        this.accountProvider = accountProvider;
        this.crossMessageProvider = crossMessageProvider;
        this.themeProvider = themeProvider;
        this.actionProvider = actionProvider;
    }

    @Override
    public final Object get() {
        return new ActionItemConverterFactory(notificationSettingsProvider, accountProvider, crossMessageProvider,
                themeProvider, actionProvider);
    }
}
