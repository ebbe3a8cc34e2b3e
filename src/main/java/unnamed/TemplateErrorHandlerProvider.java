package unnamed;

public final class TemplateErrorHandlerProvider implements Provider2 {
    private final ProviderSource source;

    public TemplateErrorHandlerProvider(ProviderSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // The handler gets a LazyValue over the source, not a value already read from it.
        LazyValue lazyValue = ProviderUtils.lazy(this.source);
        int v = ThemeSupport.VERSION;
        return new TemplateErrorHandler(lazyValue);
    }
}
