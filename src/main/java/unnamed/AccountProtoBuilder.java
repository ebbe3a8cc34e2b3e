package unnamed;


/** Builder of {@link AccountProto}; all starting state comes from its DEFAULT_INSTANCE. */
public final class AccountProtoBuilder extends FieldlessMessage.FieldlessBuilder {
    public AccountProtoBuilder() {
        super(AccountProto.DEFAULT_INSTANCE);
    }

    public AccountProtoBuilder setDataSyncId(String value) {
        // copyOnWrite must precede each write, so that the builder mutates its own copy and never
        // the shared default instance.
        copyOnWrite();
        value.getClass();
        // The write also sets the field's presence bit: 1 for dataSyncId.
        ((AccountProto) instance).bitField0 |= 1;
        ((AccountProto) instance).dataSyncId = value;
        return this;
    }

    public AccountProtoBuilder setPersona(String value) {
        copyOnWrite();
        // The write also sets the field's presence bit: 0x100 for persona.
        ((AccountProto) instance).bitField0 |= 0x100;
        ((AccountProto) instance).persona = value;
        return this;
    }
}
