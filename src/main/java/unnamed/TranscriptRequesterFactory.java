/*
 * Creates a new TranscriptRequester on each get() from the parser and client context supplied by
 * its two providers. Those public providers are also read directly by AsyncRequesterFactory and
 * TimestampedRequesterFactory.
 */
package unnamed;

public final class TranscriptRequesterFactory implements Provider2 {
    public final InjectProvider parserProvider;
    public final InjectProvider clientProvider;

    public TranscriptRequesterFactory(InjectProvider parserProvider, InjectProvider clientProvider) {
        this.parserProvider = parserProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        return new TranscriptRequester((SaxParser) parserProvider.get(), (AppComponents) clientProvider.get());
    }
}
