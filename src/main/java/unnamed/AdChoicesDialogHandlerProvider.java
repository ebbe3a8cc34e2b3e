/*
 * Builds a new AdChoicesDialogHandler on every get, passing both providers unresolved so the
 * handler fetches the response sink and navigator itself when a command arrives.
 */
package unnamed;

public final class AdChoicesDialogHandlerProvider implements Provider2 {
    private final InjectProvider responseSinkProvider;
    private final InjectProvider dialogManagerProvider;

    public AdChoicesDialogHandlerProvider(InjectProvider responseSinkProvider, InjectProvider dialogManagerProvider) {
        this.responseSinkProvider = responseSinkProvider;
        this.dialogManagerProvider = dialogManagerProvider;
    }

    @Override
    public final Object get() {
        return new AdChoicesDialogHandler(responseSinkProvider, dialogManagerProvider);
    }
}
