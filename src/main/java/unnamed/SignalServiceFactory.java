package unnamed;

/**
 * Provides the request subcomponent's signal-service options (Options4), which every signal
 * collector of a request shares. It is built with the component's context, executor, log, trace
 * generator, token, outbound and config providers; Options4 itself takes none of them, so none is kept.
 */
public final class SignalServiceFactory implements Provider2 {

    public SignalServiceFactory(InjectProvider contextProvider, InjectProvider executorProvider, InjectProvider logProvider,
            InjectProvider generatorProvider, InjectProvider tokenProvider, InjectProvider outboundProvider,
            InjectProvider configProvider) {
    }

    @Override
    public final Object get() {
        return new Options4();
    }
}
