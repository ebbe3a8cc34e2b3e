package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The form-factor section of the client config (ClientConfig.formFactorConfig): the manufacturer
 * rules (ManufacturerRule messages) that mark a device as a large form factor.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): manufacturerRules. It is a plain Java field, not in the message info;
 * the list starts empty.
 */
public final class FormFactorConfig extends FieldlessMessage {
    public static final FormFactorConfig defaultInstance;

    /** Not on the wire: number unknown. */
    public ProtobufList manufacturerRules = emptyProtobufList();

    static {
        final FormFactorConfig instance = new FormFactorConfig();
        registerDefaultInstance(FormFactorConfig.class, defaultInstance = instance);
    }

    private FormFactorConfig() {
    }

    @Override
    protected FormFactorConfig defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected FormFactorConfig newInstance() {
        return new FormFactorConfig();
    }
}
