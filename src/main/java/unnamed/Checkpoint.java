package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A message carried in Batch's oneof (field 258807811).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class Checkpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Checkpoint DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final Checkpoint defaultInstance = new Checkpoint();
        registerDefaultInstance(Checkpoint.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private Checkpoint() {
    }

    public static Checkpoint getDefaultInstance() {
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
                return newMessageInfo(Checkpoint.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new Checkpoint();
            }
            case 4: {
                return new CheckpointBuilder();
            }
            case 5: {
                return Checkpoint.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = Checkpoint.PARSER;
                if (parser == null) {
                    synchronized (Checkpoint.class) {
                        parser = Checkpoint.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(Checkpoint.DEFAULT_INSTANCE);
                            Checkpoint.PARSER = parser;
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
