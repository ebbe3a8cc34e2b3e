package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class CommandItemMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandItemMessage DEFAULT_INSTANCE;

    private byte memoizedIsInitialized;
    public int b;
    public String e;
    public int f;
    private Command h;
    public Tally c;
    private CommandHeaderMessage g;
    public ProtobufList d;

    private CommandItemMessage() {
        this.memoizedIsInitialized = 2;
        this.d = emptyProtobufList();
        this.e = "";
        ByteString empty = ByteString.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new CommandItemMessage();
        GeneratedMessageLite.registerDefaultInstance(CommandItemMessage.class, CommandItemMessage.DEFAULT_INSTANCE);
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
                return newMessageInfo(CommandItemMessage.DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\t\u0006\0\u0001\u0004\u0001\u1409\0\u0002\u041b\u0005\u1409\u0005\u0006\u1008\u0002\u0007\u1409\u0001\t\u180c\u0004", new Object[] { "b", "c", "d", Attachment.class, "h", "e", "g", "f", LevelVerifier.INSTANCE });
            }
            case 3: {
                return new CommandItemMessage();
            }
            case 4: {
                return new ItemBuilder();
            }
            case 5: {
                return CommandItemMessage.DEFAULT_INSTANCE;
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
