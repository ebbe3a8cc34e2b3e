package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The new value of an account setting, sent in SetSettingRequestProto.newValue: a string, a boolean
 * or an integer. Its field numbers appear nowhere in the tree, so its message info lists no fields
 * and its fields are plain Java fields (not on the wire: numbers unknown).
 */
public final class SettingValueProto extends FieldlessMessage {
    public static final SettingValueProto DEFAULT_INSTANCE;

    static {
        final SettingValueProto defaultInstance = new SettingValueProto();
        registerDefaultInstance(SettingValueProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits as SetAccountSettingRequest sets them: 1 stringValue, 2 boolValue, 4 intValue. */
    public int bitField0;
    public String stringValue = "";
    public boolean boolValue;
    public long intValue;

    private SettingValueProto() {
    }

    @Override
    protected SettingValueProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SettingValueProto newInstance() {
        return new SettingValueProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SettingValueProtoBuilder();
    }
}
