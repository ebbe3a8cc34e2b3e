package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The message of Command's repeated field 3. Its own fields are not declared: their field numbers
 * appear nowhere in the tree. Until they are, a parsed value keeps all its data as unknown fields,
 * so it is written back, compared and hashed whole.
 */
public final class CommandEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final CommandEntry DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;
    /** Presence bits as ResolverCommandRouter reads them (bit 0: url is set); not on the wire: number unknown. */
    public int bitField;
    /** The log URL ResolverCommandRouter pings after the command ran; not on the wire: number unknown. */
    public String url = "";

    static {
        CommandEntry commandEntry = new CommandEntry();
        DEFAULT_INSTANCE = commandEntry;
        GeneratedMessageLite.registerDefaultInstance(CommandEntry.class, commandEntry);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(commandEntry);
    }

    private CommandEntry() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new CommandEntry();
            case 4:
                return new CommandEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
