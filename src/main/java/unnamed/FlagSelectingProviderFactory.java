/*
 * Provider that chooses between two RequestContextDecorator providers. If the resolved flag buffer
 * contains the checked flag id, the experiment provider supplies the decorator; otherwise the
 * default provider does.
 */
package unnamed;

import javax.inject.Provider;

public final class FlagSelectingProviderFactory implements Provider2 {
    private final InjectProvider experimentProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider defaultProvider;

    public FlagSelectingProviderFactory(InjectProvider flagsProvider, InjectProvider defaultProvider, InjectProvider experimentProvider) {
        this.flagsProvider = flagsProvider;
        this.defaultProvider = defaultProvider;
        this.experimentProvider = experimentProvider;
    }

    @Override
    public final Object get() {
        FlagBuffer g;
        // The flags provider must be a DelegatingProvider whose delegate is already set. An unset
        // delegate raises IllegalStateException.
        InjectProvider flagsDelegate = ((DelegatingProvider)this.flagsProvider).delegate;
        if (flagsDelegate == null) {
            throw new IllegalStateException();
        } else {
            g = (FlagBuffer) flagsDelegate.get();
            Provider defaultSource = this.defaultProvider;
            Provider experimentSource = this.experimentProvider;
            int initialValue = StartupConstants.VALUE;
            RequestContextDecorator decorator;
            // Only one of the two providers is called per get(), so the other decorator is never
            // built.
            if (g.has(1073815451)) {
                decorator = (RequestContextDecorator) experimentSource.get();
            } else {
                decorator = (RequestContextDecorator) defaultSource.get();
            }

            // Acts as a null check: a provider that returned null causes a NullPointerException
            // here.
            decorator.getClass();
            return decorator;
        }
    }
}
