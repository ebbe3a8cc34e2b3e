/*
 * Provider2 that builds a new ViewHolderFactoryProviderImpl from four sources on every get. It
 * passes the view, helper and data sources as they are and wraps the logger source in a
 * ProviderWrapper2. A null logger source throws NullPointerException from Objects.requireNonNull
 * at get, and the ViewHolderFactoryProviderImpl constructor null-checks the other three.
 */
package unnamed;

import java.util.Objects;

public final class ViewHolderFactoryArgsProvider implements Provider2 {
    public final InjectProvider viewProvider;
    public final InjectProvider helperProvider;
    public final InjectProvider dataProvider;
    public final InjectProvider loggerProvider;
    /**
     * The same four sources again, under the names ViewHolderRouterProvider reads; they are passed
     * to ViewHolderFactoryProviderImpl in the same order as in get().
     */
    public final InjectProvider provider;
    public final InjectProvider provider2;
    public final InjectProvider provider3;
    public final InjectProvider provider4;

    public ViewHolderFactoryArgsProvider(
            InjectProvider viewProvider,
            InjectProvider helperProvider,
            InjectProvider dataProvider,
            InjectProvider loggerProvider
    ) {
        this.viewProvider = viewProvider;
        this.helperProvider = helperProvider;
        this.dataProvider = dataProvider;
        this.loggerProvider = loggerProvider;
        this.provider = viewProvider;
        this.provider2 = helperProvider;
        this.provider3 = dataProvider;
        this.provider4 = loggerProvider;
    }

    @Override
    public final Object get() {
        // The wrapper is needed because ViewHolderFactoryProviderImpl.createController casts its
        // logger provider to ProviderWrapper2 and reads the delegate.
        ProviderWrapper2 loggerWrapper = new ProviderWrapper2(Objects.requireNonNull(this.loggerProvider));
        return new ViewHolderFactoryProviderImpl(
                this.viewProvider,
                this.helperProvider,
                this.dataProvider,
                loggerWrapper);
    }
}
