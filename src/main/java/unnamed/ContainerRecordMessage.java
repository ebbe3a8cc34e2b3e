package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ContainerRecordMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ContainerRecordMessage DEFAULT_INSTANCE;
    public int b;
    public ProtobufList c;
    public ContainerMessage f;
    public TextContent d;
    public ImageMessage e;
    public ByteString g;
    private ContainerMessage h;
    private byte initializedState = (byte) 2;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.initializedState;
            }
            case 1: {
                this.initializedState = object == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0002\t\u0006\0\u0001\u0005\u0002\u041b\u0003\u1409\u0001\u0005\u1409\u0005\u0006\u1409\u0004\u0007\u100a\u0006\t\u1409\u0003", new Object[]{"b", "c", ContainerMessage.class, "d", "f", "h", "g", "e"});
            }
            case 3: {
                return new ContainerRecordMessage();
            }
            case 4: {
                return new ContainerRecordMessageBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    private ContainerRecordMessage() {
        this.c = this.emptyProtobufList();
        this.g = ByteString.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new ContainerRecordMessage();
        GeneratedMessageLite.registerDefaultInstance(ContainerRecordMessage.class, DEFAULT_INSTANCE);
    }
}
