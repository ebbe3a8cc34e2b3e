package unnamed;

import java.util.Objects;

public final class ViewHolderFactoryArgsProvider implements BindingFactory {
    public final ProviderSource viewProvider;
    public final ProviderSource helperProvider;
    public final ProviderSource dataProvider;
    public final ProviderSource loggerProvider;

    public ViewHolderFactoryArgsProvider(
            ProviderSource viewProvider,
            ProviderSource helperProvider,
            ProviderSource dataProvider,
            ProviderSource loggerProvider
    ) {
        this.viewProvider = viewProvider;
        this.helperProvider = helperProvider;
        this.dataProvider = dataProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // requireNonNull fails at get time on a null logger source. createController later relies
        // on this wrapper type.
        ProviderWrapper2 loggerWrapper = new ProviderWrapper2(Objects.requireNonNull(this.loggerProvider));
        // Each call returns a new instance with the remaining sources passed unresolved.
        return new ViewHolderFactoryProviderImpl(
                this.viewProvider,
                this.helperProvider,
                this.dataProvider,
                loggerWrapper);
    }
}
