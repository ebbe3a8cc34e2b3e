package unnamed;

/**
 * Builder for RecordMessage, passing its shared DEFAULT_INSTANCE to the base.
 */
public final class RecordMessageBuilder extends bdhk
        implements bdiw {
    public RecordMessageBuilder() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }
}
