package unnamed;

public final class DisabledComplexCardConverterProvider implements bugp {
    private final bugu converterUtilProvider;
    private final bugu configHolderProvider;

    public DisabledComplexCardConverterProvider(bugu converterUtilProvider, bugu configHolderProvider) {
        this.converterUtilProvider = converterUtilProvider;
        this.configHolderProvider = configHolderProvider;
    }

    @Override
    public final Object get() {
        // This matches the enabled provider except that it passes false. The same cast of
        // configHolderProvider to ConfigHolder applies.
        return new ComplexCardConverter((LiteConverterUtil) this.converterUtilProvider.get(), false, new BindingFactory(((ConfigHolder) this.configHolderProvider).provider));
    }
}
