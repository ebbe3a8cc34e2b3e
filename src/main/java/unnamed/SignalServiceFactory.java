package unnamed;

/**
 * Provides the request subcomponent's signal-service options (Options4), which every signal
 * collector of a request shares. It keeps the component's context, executor, log, trace generator,
 * token, outbound and config providers it is built with; Options4 itself takes none of them.
 */
public final class SignalServiceFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider logProvider;
    private final InjectProvider generatorProvider;
    private final InjectProvider tokenProvider;
    private final InjectProvider outboundProvider;
    private final InjectProvider configProvider;

    public SignalServiceFactory(InjectProvider contextProvider, InjectProvider executorProvider, InjectProvider logProvider,
            InjectProvider generatorProvider, InjectProvider tokenProvider, InjectProvider outboundProvider,
            InjectProvider configProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.logProvider = logProvider;
        this.generatorProvider = generatorProvider;
        this.tokenProvider = tokenProvider;
        this.outboundProvider = outboundProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new Options4();
    }
}
