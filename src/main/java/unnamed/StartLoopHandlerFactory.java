/*
 * Resolves the loop manager on each get and returns a new StartLoopHandler wrapping it.
 */
package unnamed;

public final class StartLoopHandlerFactory implements Provider2 {
    private final InjectProvider loopManagerProvider;

    public StartLoopHandlerFactory(
        InjectProvider loopManagerProvider) {
        this.loopManagerProvider = loopManagerProvider;
    }


    @Override
    public final Object get() {
        LoopManager loopManager = (LoopManager) loopManagerProvider.get();
        return new StartLoopHandler(loopManager);
    }
}
