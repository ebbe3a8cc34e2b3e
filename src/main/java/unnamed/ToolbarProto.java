package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A toolbar message: a oneof choice of PayloadMessage and field d of Track2.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ToolbarProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToolbarProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ToolbarProto defaultInstance = new ToolbarProto();
        registerDefaultInstance(ToolbarProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ToolbarProto() {
    }

    public static ToolbarProto getDefaultInstance() {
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
                return newMessageInfo(ToolbarProto.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ToolbarProto();
            }
            case 4: {
                return new ToolbarProtoBuilder();
            }
            case 5: {
                return ToolbarProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ToolbarProto.PARSER;
                if (parser == null) {
                    synchronized (ToolbarProto.class) {
                        parser = ToolbarProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ToolbarProto.DEFAULT_INSTANCE);
                            ToolbarProto.PARSER = parser;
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
