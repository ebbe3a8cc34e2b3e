/*
 * Assembles a new ConverterHelper from an icon resolver, a list source and an icon theme helper on
 * each get(). The resolver and the list source are built here by reaching into the injected
 * factories' own providers instead of calling their get(); only the theme helper comes from a
 * get() call. The list source wraps a ClientConfig made from four parts, each fetched from its own
 * provider.
 */
package unnamed;

public final class ThemedPresenterProvider implements Provider2 {
    private final InjectProvider iconResolverProvider;
    private final InjectProvider listSourceProvider;
    private final InjectProvider themeHelperProvider;

    public ThemedPresenterProvider(InjectProvider iconResolverProvider, InjectProvider listSourceProvider, InjectProvider themeHelperProvider) {
        this.iconResolverProvider = iconResolverProvider;
        this.listSourceProvider = listSourceProvider;
        this.themeHelperProvider = themeHelperProvider;
    }

    @Override // unnamed.InstanceProvider
    public Object get() {
        // The icon provider must be an IconResolverFactory, and the list source provider a
        // ListSourceFactory whose configFactory is a ClientConfigFactory; any other type throws
        // ClassCastException.
        IconTable iconTable = ((IconTableProvider) ((IconResolverFactory) this.iconResolverProvider).tableProvider).get();
        IconResolver iconResolver = new IconResolver(iconTable);
        ClientConfigFactory configFactory = (ClientConfigFactory) ((ListSourceFactory) this.listSourceProvider).configFactory;
        ConnectionFactory connectionFactory = ((ConnectionFactoryProvider) configFactory.connectionFactoryProvider).get();
        ConfigHolder configHolder = ((ConfigHolderProvider) configFactory.configHolderProvider).get();
        ConfigConverter configConverter = ((ConfigConverterProvider) configFactory.configConverterProvider).get();
        HttpClientConfig httpClientConfig = ((HttpClientConfigProvider) configFactory.httpClientConfigProvider).get();
        // The arguments follow the constructor order: connection factory, config holder, config
        // converter, then HTTP client config.
        ClientConfig clientConfig = new ClientConfig(connectionFactory, configHolder, configConverter, httpClientConfig);
        ListSource listSource = new ListSource(clientConfig);
        IconThemeHelper themeHelper = (IconThemeHelper) this.themeHelperProvider.get();
        return new ConverterHelper(iconResolver, listSource, themeHelper);
    }
}
