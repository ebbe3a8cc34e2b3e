/*
 * Builds a new CueRangeEventHandler on each get around the CueRangeRegistry the injected provider
 * returns. A value of any other type fails the cast.
 */
package unnamed;

public final class StreamHandlerProvider implements Provider2 {
    private final InjectProvider streamHandlerProvider;

    public StreamHandlerProvider(InjectProvider streamHandlerProvider) {
        this.streamHandlerProvider = streamHandlerProvider;
    }

    @Override
    public final Object get() {
        CueRangeRegistry streamHandler = (CueRangeRegistry) streamHandlerProvider.get();
        return new CueRangeEventHandler(streamHandler);
    }
}
