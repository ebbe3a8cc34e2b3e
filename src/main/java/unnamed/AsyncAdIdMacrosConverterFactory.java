/*
 * Builds a new AsyncAdIdMacrosConverter on each get(), fetching the AdSignalsProvider from the
 * injected provider at that moment.
 */
package unnamed;

public final class AsyncAdIdMacrosConverterFactory implements Provider2
{
    private final InjectProvider provider;

    public AsyncAdIdMacrosConverterFactory(InjectProvider provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        AdSignalsProvider adIdProvider = (AdSignalsProvider) this.provider.get();

        return new AsyncAdIdMacrosConverter(adIdProvider);
    }
}
