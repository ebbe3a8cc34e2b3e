package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A command-list message (field c of WeightedHost and of ServiceConfig).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class CommandList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final CommandList defaultInstance = new CommandList();
        registerDefaultInstance(CommandList.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CommandList() {
    }

    public static CommandList getDefaultInstance() {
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
                return newMessageInfo(CommandList.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new CommandList();
            }
            case 4: {
                return new CommandListBuilder();
            }
            case 5: {
                return CommandList.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = CommandList.PARSER;
                if (parser == null) {
                    synchronized (CommandList.class) {
                        parser = CommandList.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(CommandList.DEFAULT_INSTANCE);
                            CommandList.PARSER = parser;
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
