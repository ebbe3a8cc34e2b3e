/*
 * Resolves the speech controller from the injected provider on each get and returns a new
 * StartDisplaySyncHandler around it.
 */
package unnamed;

public final class StartDisplaySyncHandlerFactory implements Provider2 {
    private final InjectProvider controllerProvider;

    public StartDisplaySyncHandlerFactory(InjectProvider controllerProvider) {
        this.controllerProvider = controllerProvider;
    }


    @Override
    public final Object get() {
        SpeechController controller = (SpeechController) controllerProvider.get();
        return new StartDisplaySyncHandler(controller);
    }
}
