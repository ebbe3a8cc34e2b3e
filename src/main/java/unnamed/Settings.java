package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class Settings extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final Settings DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Settings();
        GeneratedMessageLite.registerDefaultInstance(Settings.class, DEFAULT_INSTANCE);
    }

    private SettingsValue g;
    private SettingsValue h;
    public ProtobufList d;
    public PairListMessage e;
    private byte memoizedIsInitialized;
    public HeaderInfo f;
    public boolean c;
    public int b;

    private Settings() {
        this.memoizedIsInitialized = 2;
        GeneratedMessageLite.emptyProtobufList();
        this.d = GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyIntList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object o, Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                o3 = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                byte b = '\u0001';
                if (o == null) {
                    b = '\0';
                }
                this.memoizedIsInitialized = b;
                break;
            }
            case 2: {
                final Object[] array = {"b", "g", "c", "h", "d", ConfigItem.class, "e", "f"};
                o3 = GeneratedMessageLite.newMessageInfo(Settings.DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0005\"\u0006\u0000\u0001\u0002\u0005\u1409\u0000\u000e\u1007\n\u0011\u1409\u000b\u001a\u001b!\u1009\u0014\"\u1009\u0015", array);
                break;
            }
            case 3: {
                o3 = new Settings();
                break;
            }
            case 4: {
                o3 = new SettingsBuilder();
                break;
            }
            case 5: {
                o3 = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }
        return o3;
    }
}
