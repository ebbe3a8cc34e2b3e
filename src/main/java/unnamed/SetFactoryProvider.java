/*
 * Each get passes the delegate provider's Set to a SetFactory and returns whatever create builds
 * from it.
 */
package unnamed;

import java.util.Set;

public final class SetFactoryProvider implements Provider2 {
    private final InjectProvider optionalProvider;
    private final InjectProvider delegateProvider;

    public SetFactoryProvider(InjectProvider provider, InjectProvider provider2) {
        this.optionalProvider = provider;
        this.delegateProvider = provider2;
    }

    @Override
    public final Object get() {
        // The optional holder's value is cast straight to SetFactory and is not unwrapped as an
        // Optional.
        SetFactory factory = (SetFactory) ((OptionalHolder2) this.optionalProvider).value;
        InjectProvider delegateProvider2 = ((DelegatingProvider) this.delegateProvider).delegate;
        // An unset delegate throws IllegalStateException before create is called.
        if (delegateProvider2 != null) {
            return factory.create((Set) delegateProvider2.get());
        }
        throw new IllegalStateException();
    }
}
