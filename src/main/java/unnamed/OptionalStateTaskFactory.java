/*
 * Creates an OptionalStateTask on each get call, once the wrapped DelegatingProvider has a
 * delegate.
 */
package unnamed;

public final class OptionalStateTaskFactory implements Provider2 {
    private final InjectProvider stateProvider;

    public OptionalStateTaskFactory(InjectProvider provider) {
        this.stateProvider = provider;
    }

    @Override // unnamed.bugp
    public Object get() {
        // An unset delegate throws IllegalStateException. The task itself takes no constructor
        // arguments.
        InjectProvider provider = ((DelegatingProvider) this.stateProvider).delegate;
        if (provider != null) {
            OptionalStateDependency dependency = (OptionalStateDependency) provider.get();
            return new OptionalStateTask();
        }
        throw new IllegalStateException();
    }
}
