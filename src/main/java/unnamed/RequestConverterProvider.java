/*
 * Builds a fresh RequestConverter on each get() from a session and a request factory drawn from
 * the two providers at that moment. The converter provider must be a RequestFactoryProvider or the
 * cast fails.
 */
package unnamed;

public final class RequestConverterProvider implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider converterProvider;

    public RequestConverterProvider(InjectProvider executorProvider, InjectProvider converterProvider) {
        this.executorProvider = executorProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public final Object get() {
        MdxSession session = (MdxSession) executorProvider.get();
        RequestFactory converter = ((RequestFactoryProvider) converterProvider).get();
        return new RequestConverter(session, converter);
    }
}
