package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the processor settings, held at field 1 of ProcessorSettings.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ProcessorOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProcessorOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ProcessorOptions defaultInstance = new ProcessorOptions();
        registerDefaultInstance(ProcessorOptions.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ProcessorOptions() {
    }

    public static ProcessorOptions getDefaultInstance() {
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
                return newMessageInfo(ProcessorOptions.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ProcessorOptions();
            }
            case 4: {
                return new ProcessorOptionsBuilder();
            }
            case 5: {
                return ProcessorOptions.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ProcessorOptions.PARSER;
                if (parser == null) {
                    synchronized (ProcessorOptions.class) {
                        parser = ProcessorOptions.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ProcessorOptions.DEFAULT_INSTANCE);
                            ProcessorOptions.PARSER = parser;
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
