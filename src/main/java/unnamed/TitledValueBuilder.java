package unnamed;

/**
 * Builder seeded from TitledValue's shared default; strings start as empty.
 */
public final class TitledValueBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public TitledValueBuilder() {
        super(TitledValue.DEFAULT_INSTANCE);
    }
}
