/*
 * Builds a ConfirmDialogResolver and passes both providers through unresolved, so their delegates
 * are read only when a dialog is actually shown.
 */
package unnamed;

public final class ConfirmDialogResolverFactory implements Provider2 {
    private final InjectProvider navigatorProvider;
    private final InjectProvider settingsNavigatorProvider;

    public ConfirmDialogResolverFactory(InjectProvider provider, InjectProvider provider2) {
        this.navigatorProvider = provider;
        this.settingsNavigatorProvider = provider2;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return new ConfirmDialogResolver(this.navigatorProvider, this.settingsNavigatorProvider);
    }
}
