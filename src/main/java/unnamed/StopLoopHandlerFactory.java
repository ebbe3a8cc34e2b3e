/*
 * Resolves the loop manager on each get and returns a new StopLoopHandler wrapping it.
 */
package unnamed;

public final class StopLoopHandlerFactory implements Provider2 {
    private final InjectProvider loopManagerProvider;

    public StopLoopHandlerFactory(
        InjectProvider loopManagerProvider) {
        this.loopManagerProvider = loopManagerProvider;
    }


    @Override
    public final Object get() {
        LoopManager loopManager = (LoopManager) loopManagerProvider.get();
        return new StopLoopHandler(loopManager);
    }
}
