package unnamed;

public final class ProcessorSettingsBuilder extends
        ExtendableBuilder
        implements
        MessageLiteOrBuilder {

    /**
     * Starts from the shared default ProcessorSettings instance.
     */
    public ProcessorSettingsBuilder() {
        super(ProcessorSettings.DEFAULT_INSTANCE);
    }

}
