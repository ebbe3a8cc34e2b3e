/*
 * Builds a new PlayerResponseConverter on every get call, pairing the non-strict streaming data
 * factory with a parser taken from the injected provider.
 */
package unnamed;

public final class PlayerResponseConverterProvider implements Provider2 {
    private final InjectProvider converterProvider;

    public PlayerResponseConverterProvider(InjectProvider converterProvider) {
        this.converterProvider = converterProvider;
    }

    @Override
    public final Object get() {
        final InjectProvider protoParserProvider = converterProvider;
        final VideoStreamingDataFactory streamingDataHelper = VideoStreamingDataFactory.NON_STRICT;
        // The injected provider must yield an InnerTubeResponseParser, or this cast throws
        // ClassCastException.
        final InnerTubeResponseParser protoParser = (InnerTubeResponseParser) protoParserProvider.get();
        return new PlayerResponseConverter(streamingDataHelper, protoParser);
    }
}
