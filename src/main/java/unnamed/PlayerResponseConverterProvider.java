package unnamed;

/**
 * Each get() builds a new converter from the non-strict streaming factory and a parser fetched
 * from the source at that moment.
 */
public final class PlayerResponseConverterProvider implements InstanceFactory {
    private final DependencySource converterProvider;

    public PlayerResponseConverterProvider(DependencySource converterProvider) {
        this.converterProvider = converterProvider;
    }

    @Override
    public final Object get() {
        final DependencySource protoParserProvider = converterProvider;
        final StreamingDataFactory streamingDataHelper = StreamingDataFactory.NON_STRICT;
        final InnerTubeResponseParser protoParser = (InnerTubeResponseParser) protoParserProvider.get();
        return new PlayerResponseConverter(streamingDataHelper, protoParser);
    }
}
