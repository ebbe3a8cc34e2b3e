package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Options3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Options3 DEFAULT_INSTANCE;
    public static final GeneratedExtension OPTIONS_EXTENSION;

    private byte memoizedIsInitialized;
    public CommandHeaderMessage g;
    public int e;
    public long c;
    public long d;
    public boolean f;
    public ProtobufList h;
    public ProtobufList i;
    private int j;

    static {
        DEFAULT_INSTANCE = new Options3();
        GeneratedMessageLite.registerDefaultInstance(Options3.class, Options3.DEFAULT_INSTANCE);
        OPTIONS_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, Options3.DEFAULT_INSTANCE, Options3.DEFAULT_INSTANCE, null, 171740502, FieldType.MESSAGE, Options3.class);
    }

    private Options3() {
        emptyProtobufList();
        this.h = emptyProtobufList();
        this.i = emptyProtobufList();
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        byte b = 1;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                if (o == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            }
            case 2: {
                return newMessageInfo(Options3.DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\n\u0007\0\u0002\u0003\u0001\u1002\0\u0002\u1002\u0001\u0003\u041b\u0004\u041b\b\u1409\u0004\t\u1007\u0003\n\u1004\u0002", new Object[] { "j", "c", "d", "h", Batch.class, "i", Priority2.class, "g", "f", "e" });
            }
            case 3: {
                return new Options3();
            }
            case 4: {
                return new OptionsBuilder();
            }
            case 5: {
                return Options3.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
