package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The blocks method execution information message of a client error's metadata (ErrorMetaData sub-message). Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class BlocksMethodExecutionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BlocksMethodExecutionInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final BlocksMethodExecutionInfo defaultInstance = new BlocksMethodExecutionInfo();
        registerDefaultInstance(BlocksMethodExecutionInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BlocksMethodExecutionInfo() {
    }

    public static BlocksMethodExecutionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(BlocksMethodExecutionInfo.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new BlocksMethodExecutionInfo();
            }
            case 4: {
                return new BlocksMethodExecutionInfoBuilder();
            }
            case 5: {
                return BlocksMethodExecutionInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = BlocksMethodExecutionInfo.PARSER;
                if (parser == null) {
                    synchronized (BlocksMethodExecutionInfo.class) {
                        parser = BlocksMethodExecutionInfo.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(BlocksMethodExecutionInfo.DEFAULT_INSTANCE);
                            BlocksMethodExecutionInfo.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
