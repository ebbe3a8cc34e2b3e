/*
 * Builds a new CommandRouter on each get call, using the executor the injected provider returns at
 * that moment.
 */
package unnamed;

import java.util.concurrent.Executor;

final public class CommandRouterFactory implements Provider2 {
    final public InjectProvider executorProvider;

    public CommandRouterFactory(InjectProvider executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor)this.executorProvider.get();
        return (Object)(new CommandRouter(executor));
    }

}
