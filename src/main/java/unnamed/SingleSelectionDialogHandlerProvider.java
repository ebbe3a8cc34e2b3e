/*
 * Creates a new SingleSelectionDialogHandler on each get() call. The handler later casts this
 * provider to DelegatingProvider, so it must be one.
 */
package unnamed;

public final class SingleSelectionDialogHandlerProvider implements Provider2 {
    private final InjectProvider dialogManagerProvider;

    public SingleSelectionDialogHandlerProvider(InjectProvider dialogManagerProvider) {
        this.dialogManagerProvider = dialogManagerProvider;
    }

    @Override
    public final Object get() {
        return new SingleSelectionDialogHandler(this.dialogManagerProvider);
    }
}
