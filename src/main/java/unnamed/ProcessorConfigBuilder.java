package unnamed;

public final class ProcessorConfigBuilder extends
        ExtendableBuilder
        implements
        MessageLiteOrBuilder {

    /**
     * Starts from the shared default ProcessorConfig instance.
     */
    public ProcessorConfigBuilder() {
        super(ProcessorConfig.DEFAULT_INSTANCE);
    }

}
