/*
 * Builds a new ListenerSet on each get, from the listener set provider and the executor provider's
 * delegate.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerSetProvider implements Provider2 {
    public final InjectProvider setProvider;
    public final InjectProvider executorProvider;

    public ListenerSetProvider(InjectProvider setProvider, InjectProvider executorProvider) {
        this.setProvider = setProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Set set = ((bugw) this.setProvider).get();
        // The executor provider must be a DelegatingProvider with its delegate set. Otherwise get
        // throws IllegalStateException after the listener set has already been fetched.
        InjectProvider delegate = ((DelegatingProvider) this.executorProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) delegate.get();
        return new ListenerSet(set, executor);
    }
}
