package unnamed;

public final class AdChoicesDialogHandlerProvider implements Provider2 {
    private final Provider1 responseSinkProvider;
    private final Provider1 dialogManagerProvider;

    public AdChoicesDialogHandlerProvider(Provider1 responseSinkProvider, Provider1 dialogManagerProvider) {
        this.responseSinkProvider = responseSinkProvider;
        this.dialogManagerProvider = dialogManagerProvider;
    }

    /**
     * Passes the providers themselves rather than their values, so they are resolved only when a
     * command is handled.
     */
    @Override
    public final Object get() {
        return new AdChoicesDialogHandler(responseSinkProvider, dialogManagerProvider);
    }
}
