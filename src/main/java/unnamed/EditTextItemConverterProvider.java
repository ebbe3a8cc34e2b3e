/*
 * Builds a new EditTextItemConverter on each get() call. It unwraps the inner provider of each
 * injected factory and wraps it in the holder type the converter expects; neither factory's get()
 * is called here.
 */
package unnamed;

/**
 * @see EditTextItemConverter
 * @see ZipCodeClickListener
 * @see ZipCodeInputAction
 */
public final class EditTextItemConverterProvider implements Provider2 {
    private final InjectProvider itemProvider;
    private final InjectProvider hintProvider;

    public EditTextItemConverterProvider(InjectProvider itemProvider, InjectProvider hintProvider) {
        this.itemProvider = itemProvider;
        this.hintProvider = hintProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if its provider is not the expected factory type.
        InjectProvider listenerProvider = ((ZipCodeClickListenerFactory) itemProvider).provider;
        ZipCodeClickListenerHolder zipCodeClickListenerHolder = new ZipCodeClickListenerHolder(listenerProvider);
        InjectProvider viewProvider = ((ViewProviderFactory) hintProvider).provider;
        ViewProviderHolder viewProviderHolder = new ViewProviderHolder(viewProvider);
        return new EditTextItemConverter(zipCodeClickListenerHolder, viewProviderHolder);
    }
}
