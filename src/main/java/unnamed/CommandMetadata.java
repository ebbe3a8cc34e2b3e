package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The extendable metadata message of a command (continuation data carry it to their request; the
 * loggers look up their extensions on it). Its own fields are not declared: their field numbers
 * appear nowhere in the tree. A parsed value keeps all its data as unknown fields (or extensions),
 * so it is written back, compared and hashed whole. Callers name the default instance both as
 * DEFAULT_INSTANCE and as defaultInstance; both are the same object.
 */
public final class CommandMetadata extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {

    public static final CommandMetadata DEFAULT_INSTANCE;
    public static final CommandMetadata defaultInstance;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        CommandMetadata commandMetadata = new CommandMetadata();
        DEFAULT_INSTANCE = commandMetadata;
        defaultInstance = commandMetadata;
        GeneratedMessageLite.registerDefaultInstance(CommandMetadata.class, commandMetadata);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(commandMetadata);
    }

    private CommandMetadata() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new CommandMetadata();
            case 4:
                return new CommandMetadataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }

    /** Builder of CommandMetadata; starts from DEFAULT_INSTANCE. */
    public static final class CommandMetadataBuilder extends GeneratedMessageLite.ExtendableBuilder
            implements MessageLiteOrBuilder {
        public CommandMetadataBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
