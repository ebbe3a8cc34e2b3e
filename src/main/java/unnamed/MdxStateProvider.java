/*
 * Creates a new MdxState on each get call. The state provider is passed along without being
 * called, so its value is only obtained later, when users of MdxState call it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MdxStateProvider implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider stateProvider;

    public MdxStateProvider(InjectProvider executorProvider, InjectProvider stateProvider) {
        this.executorProvider = executorProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        return new MdxState(this.stateProvider);
    }
}
