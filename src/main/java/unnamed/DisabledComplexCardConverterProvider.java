package unnamed;

public final class DisabledComplexCardConverterProvider implements Provider2 {
    private final InjectProvider converterUtilProvider;
    private final InjectProvider configHolderProvider;

    public DisabledComplexCardConverterProvider(InjectProvider converterUtilProvider, InjectProvider configHolderProvider) {
        this.converterUtilProvider = converterUtilProvider;
        this.configHolderProvider = configHolderProvider;
    }

    @Override
    public final Object get() {
        // This matches the enabled provider except that it passes false. The same cast of
        // configHolderProvider to BindingFactoryProvider applies.
        return new ComplexCardConverter((LiteConverterUtil) this.converterUtilProvider.get(), false, new BindingFactory(((BindingFactoryProvider) this.configHolderProvider).provider));
    }
}
