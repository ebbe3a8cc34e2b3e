package unnamed;


/** Builder of {@link FormatInfo}; all starting state comes from its DEFAULT_INSTANCE. */
public final class FormatInfoBuilder extends FieldlessMessage.FieldlessBuilder {
    public FormatInfoBuilder() {
        super(FormatInfo.DEFAULT_INSTANCE);
    }
}
