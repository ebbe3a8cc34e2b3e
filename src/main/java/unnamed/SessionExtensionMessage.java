package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.WireFormat.FieldType;

public final class SessionExtensionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final SessionExtensionMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension SESSION_EXTENSION;

    private byte memoizedIsInitialized;
    public Envelope c;
    public Payload d;
    public CommandHeaderMessage e, f;
    private CommandHeaderMessage i, j, k;
    private TextContent h;
    private int g;

    private SessionExtensionMessage() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
        this.memoizedIsInitialized = 2;
    }

    static {
        DEFAULT_INSTANCE = new SessionExtensionMessage();
        GeneratedMessageLite.registerDefaultInstance(SessionExtensionMessage.class, SessionExtensionMessage.DEFAULT_INSTANCE);
        SESSION_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, SessionExtensionMessage.DEFAULT_INSTANCE, SessionExtensionMessage.DEFAULT_INSTANCE, null, 84078878, FieldType.MESSAGE, SessionExtensionMessage.class);
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object o, final Object o2) {
        byte b = 1;
        switch (method.ordinal()) {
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
                return newMessageInfo(SessionExtensionMessage.DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0006\u000f\b\0\0\b\u0006\u1409\u0003\u0007\u1409\u0006\b\u1409\u0007\t\u1409\u0004\n\u1409\b\u000b\u1409\u0002\f\u1409\u0005\u000f\u1409\t", new Object[] { "g", "c", "e", "j", "d", "k", "h", "i", "f" });
            }
            case 3: {
                return new SessionExtensionMessage();
            }
            case 4: {
                return new SessionBuilder();
            }
            case 5: {
                return SessionExtensionMessage.DEFAULT_INSTANCE;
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
