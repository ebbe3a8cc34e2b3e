package unnamed;

/**
 * @see EditTextItemConverter
 * @see ZipCodeClickListener
 * @see ZipCodeInputAction
 */
public final class EditTextItemConverterProvider implements InstanceProvider {
    private final ObjectProvider itemProvider;
    private final ObjectProvider hintProvider;

    public EditTextItemConverterProvider(ObjectProvider itemProvider, ObjectProvider hintProvider) {
        this.itemProvider = itemProvider;
        this.hintProvider = hintProvider;
    }

    /**
     * itemProvider must be a ZipCodeClickListenerFactory and hintProvider a ViewProviderFactory,
     * or these casts throw ClassCastException. New holders and a new converter are built on every
     * call.
     */
    @Override
    public final Object get() {
        ObjectProvider listenerProvider = ((ZipCodeClickListenerFactory) itemProvider).provider;
        ZipCodeClickListenerHolder zipCodeClickListenerHolder = new ZipCodeClickListenerHolder(listenerProvider);
        ObjectProvider viewProvider = ((ViewProviderFactory) hintProvider).provider;
        ViewProviderHolder viewProviderHolder = new ViewProviderHolder(viewProvider);
        return new EditTextItemConverter(zipCodeClickListenerHolder, viewProviderHolder);
    }
}
