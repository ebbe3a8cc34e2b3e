package unnamed;

/**
 * Builder for TvSignInSchema that starts from the shared default instance.
 */
public final class TvSignInSchemaBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public TvSignInSchemaBuilder() {
        super(TvSignInSchema.defaultInstance);
    }
}
