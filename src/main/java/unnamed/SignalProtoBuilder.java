package unnamed;


/** Builder of {@link SignalProto}; all starting state comes from its defaultInstance. */
public final class SignalProtoBuilder extends FieldlessMessage.FieldlessBuilder {
    public SignalProtoBuilder() {
        super(SignalProto.defaultInstance);
    }

    public SignalProtoBuilder setVisibility(HeaderVisibilityProto value) {
        copyOnWrite();
        // A null value throws NullPointerException before the field is written.
        value.getClass();
        ((SignalProto) instance).visibility = value;
        ((SignalProto) instance).bitField0 |= 1;
        return this;
    }
}
