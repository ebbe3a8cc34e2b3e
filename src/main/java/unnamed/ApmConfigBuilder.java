package unnamed;

public final class ApmConfigBuilder extends
        GeneratedMessageLiteBuilder
        implements
        MessageLiteOrBuilder {

    /**
     * Starts from the shared default ApmConfig instance.
     */
    public ApmConfigBuilder() {
        super(ApmConfig.DEFAULT_INSTANCE);
    }
}
