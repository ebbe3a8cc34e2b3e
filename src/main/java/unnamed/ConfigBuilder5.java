package unnamed;

/**
 * Builds Item3 messages despite its name; Item3 hands out this builder.
 */
public final class ConfigBuilder5 extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public ConfigBuilder5() {
        super(Item3.defaultInstance);
    }
}
