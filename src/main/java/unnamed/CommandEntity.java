package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A message that CommandEntityDetails holds in a message field. Its own fields are not declared:
 * their field numbers appear nowhere in the tree. Until they are, a parsed value keeps all its data
 * as unknown fields, so it is written back, compared and hashed whole.
 */
public final class CommandEntity extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final CommandEntity defaultInstance;
    private byte memoizedIsInitialized = 2;

    static {
        CommandEntity message = new CommandEntity();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(CommandEntity.class, message);
    }

    private CommandEntity() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0000\u0000", new Object[0]);
            case 3:
                return new CommandEntity();
            case 4:
                return new CommandEntityBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
