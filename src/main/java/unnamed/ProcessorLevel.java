package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the processor settings, held at field 3 of ProcessorSettings.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ProcessorLevel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProcessorLevel DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ProcessorLevel defaultInstance = new ProcessorLevel();
        registerDefaultInstance(ProcessorLevel.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ProcessorLevel() {
    }

    public static ProcessorLevel getDefaultInstance() {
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
                return newMessageInfo(ProcessorLevel.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ProcessorLevel();
            }
            case 4: {
                return new ProcessorLevelBuilder();
            }
            case 5: {
                return ProcessorLevel.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ProcessorLevel.PARSER;
                if (parser == null) {
                    synchronized (ProcessorLevel.class) {
                        parser = ProcessorLevel.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ProcessorLevel.DEFAULT_INSTANCE);
                            ProcessorLevel.PARSER = parser;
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
