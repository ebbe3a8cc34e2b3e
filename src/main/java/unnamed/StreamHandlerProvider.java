package unnamed;

/**
 * Creates a new CueRangeEventHandler around the registry from the wrapped provider on every get().
 */
public final class StreamHandlerProvider implements bugp {
    private final bugu streamHandlerProvider;

    public StreamHandlerProvider(bugu streamHandlerProvider) {
        this.streamHandlerProvider = streamHandlerProvider;
    }

    @Override
    public final Object get() {
        CueRangeRegistry streamHandler = (CueRangeRegistry) streamHandlerProvider.get();
        return new CueRangeEventHandler(streamHandler);
    }
}
