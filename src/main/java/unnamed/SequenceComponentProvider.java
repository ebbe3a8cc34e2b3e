/*
 * Each get call wraps the provider of the input, which must be a ServiceHolderFactory, in a new
 * ServiceHolder6 inside a new ServiceFactory2.
 */
package unnamed;

public final class SequenceComponentProvider implements Provider2 {
    private final InjectProvider inputProvider;

    public SequenceComponentProvider(InjectProvider inputProvider) {
        this.inputProvider = inputProvider;
    }

    @Override
    public final Object get() {
        return new ServiceFactory2(new ServiceHolder6(((ServiceHolderFactory) this.inputProvider).provider));
    }
}
