package unnamed;

import java.util.Objects;

public final class ViewHolderFactoryArgsProvider implements Provider2 {
    public final InjectProvider viewProvider;
    public final InjectProvider helperProvider;
    public final InjectProvider dataProvider;
    public final InjectProvider loggerProvider;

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
