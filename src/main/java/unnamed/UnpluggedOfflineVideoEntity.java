package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnpluggedOfflineVideoEntity extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final UnpluggedOfflineVideoEntity DEFAULT_INSTANCE;
    // Field names are resolved by the protobuf runtime from the message info below.
    public ProtobufList g;
    public String d;
    public String e;
    public String f;
    public String c;
    public int b;

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        final int ordinal = method.ordinal();
        Object o = null;
        switch (ordinal) {
            case 0: {
                o = (byte) 1;
                break;
            }
            case 2: {
                o = newMessageInfo(UnpluggedOfflineVideoEntity.DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u001a", new Object[] { "b", "c", "d", "e", "f", "g" });
                break;
            }
            case 3: {
                o = new UnpluggedOfflineVideoEntity();
                break;
            }
            case 4: {
                o = new UnpluggedOfflineVideoEntityBuilder();
                break;
            }
            case 5: {
                o = UnpluggedOfflineVideoEntity.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
            default: {
                o = null;
                break;
            }
        }
        return o;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(UnpluggedOfflineVideoEntity.class, DEFAULT_INSTANCE = new UnpluggedOfflineVideoEntity());
    }
    
    private UnpluggedOfflineVideoEntity() {
        this.c = "";
        this.d = "";
        this.e = "";
        this.f = "";
        this.g = GeneratedMessageLite.emptyProtobufList();
    }
}
