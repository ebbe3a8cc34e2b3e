/*
 * Creates a new MdxStateListener on every get call; each one receives the same injected state
 * provider.
 */
package unnamed;

public final class MdxStateListenerProvider implements Provider2 {
    private final InjectProvider stateProvider;

    public MdxStateListenerProvider(InjectProvider stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        return new MdxStateListener(this.stateProvider);
    }
}
