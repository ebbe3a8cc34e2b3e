package unnamed;

/**
 * Builder for Panel; Panel creates a new one per builder request.
 */
public final class PanelBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public PanelBuilder() {
        super(Panel.defaultInstance);
    }
}
