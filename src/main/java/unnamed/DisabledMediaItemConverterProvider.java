/*
 * Supplies a MediaItemConverter built with false as its first argument, creating new collaborators
 * on every get call. The first three providers are cast to concrete provider types, and only their
 * inner provider is wrapped. The fourth is asked directly for a DvrRecordingHandler, once per get
 * call.
 */
package unnamed;

public final class DisabledMediaItemConverterProvider implements Provider2 {
    private final InjectProvider handlerFactoryProvider;
    private final InjectProvider configHolderProvider;
    private final InjectProvider providerFactoryProvider;
    private final InjectProvider dvrRecordingHandlerProvider;

    public DisabledMediaItemConverterProvider(InjectProvider handlerFactoryProvider, InjectProvider configHolderProvider, InjectProvider providerFactoryProvider, InjectProvider dvrRecordingHandlerProvider) {
        super();

        this.handlerFactoryProvider = handlerFactoryProvider;
        this.configHolderProvider = configHolderProvider;
        this.providerFactoryProvider = providerFactoryProvider;
        this.dvrRecordingHandlerProvider = dvrRecordingHandlerProvider;
    }

    @Override
    public final Object get() {
        InjectProvider handlerFactoryProvider = this.handlerFactoryProvider;
        // Each of these casts throws ClassCastException when a provider has another concrete type.
        DvrRecordingHandlerProviderFactory dvrRecordingHandlerProviderFactory = new DvrRecordingHandlerProviderFactory(((DvrRecordingHandlerFactoryProvider) handlerFactoryProvider).handlerFactory);
        InjectProvider configHolderProvider = this.configHolderProvider;
        BindingFactory bindingFactory = new BindingFactory(((BindingFactoryProvider) configHolderProvider).provider);
        InjectProvider providerFactoryProvider = this.providerFactoryProvider;
        ProviderHolder20 providerHolder = new ProviderHolder20(((ProviderFactory3) providerFactoryProvider).delegate);
        DvrRecordingHandler dvrRecordingHandler = (DvrRecordingHandler) dvrRecordingHandlerProvider.get();
        // The false flag is the only difference from EnabledMediaItemConverterProvider, which
        // passes true.
        MediaItemConverter converter = new MediaItemConverter(false, dvrRecordingHandlerProviderFactory, bindingFactory, providerHolder, dvrRecordingHandler);
        return converter;
    }
}
