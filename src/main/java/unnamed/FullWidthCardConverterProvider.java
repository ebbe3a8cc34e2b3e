/*
 * Assembles a full-width card converter on each get call from four injected providers. The
 * converter utility and client config come straight from their providers. The binder factory and
 * icon map are built here from dependencies read off the concrete provider types.
 */
package unnamed;

public final class FullWidthCardConverterProvider implements Provider2 {
    private final InjectProvider converterProvider;
    private final InjectProvider binderFactoryProvider;
    private final InjectProvider iconMapProvider;
    private final InjectProvider clientConfigProvider;

    public FullWidthCardConverterProvider(InjectProvider converterProvider, InjectProvider binderFactoryProvider, InjectProvider iconMapProvider, InjectProvider clientConfigProvider) {
        this.converterProvider = converterProvider;
        this.binderFactoryProvider = binderFactoryProvider;
        this.iconMapProvider = iconMapProvider;
        this.clientConfigProvider = clientConfigProvider;
    }

    @Override
    public final Object get() {
        LiteConverterUtil converterUtil = (LiteConverterUtil) this.converterProvider.get();
        // These casts require the injected providers to be exactly these concrete types; any other
        // implementation fails with a ClassCastException.
        ViewBinderFactory binderFactory = new ViewBinderFactory(((ViewBinderFactoryProvider) this.binderFactoryProvider).dependency);
        EnumMapSource iconSource = ((IconSourceProvider) ((PlaybackIconMapProvider) this.iconMapProvider).sourceProvider).get();
        PlaybackIconMap iconMap = new PlaybackIconMap(iconSource);
        ClientConfig clientConfig = (ClientConfig) this.clientConfigProvider.get();
        return new FullWidthCardConverter(converterUtil, binderFactory, iconMap, clientConfig);
    }
}
