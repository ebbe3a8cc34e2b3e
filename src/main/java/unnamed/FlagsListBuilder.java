package unnamed;

/**
 * Builder for FlagsList, always seeded from its shared default instance.
 */
public final class FlagsListBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public FlagsListBuilder() {
        super(FlagsList.DEFAULT_INSTANCE);
    }
}
