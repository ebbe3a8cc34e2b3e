package unnamed;

public final class EnabledComplexCardConverterProvider implements Provider2 {
    private final InjectProvider converterUtilProvider;
    private final InjectProvider configHolderProvider;

    public EnabledComplexCardConverterProvider(InjectProvider converterUtilProvider, InjectProvider configHolderProvider) {
        this.converterUtilProvider = converterUtilProvider;
        this.configHolderProvider = configHolderProvider;
    }

    @Override
    public final Object get() {
        // Builds a new enabled ComplexCardConverter on each call. configHolderProvider is cast to
        // BindingFactoryProvider itself instead of being asked via get().
        return new ComplexCardConverter((LiteConverterUtil) this.converterUtilProvider.get(), true, new BindingFactory(((BindingFactoryProvider) this.configHolderProvider).provider));
    }
}
