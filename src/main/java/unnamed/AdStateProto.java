package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The ad logging-directives message that media ads carry (getAdState) and notifications pass as "logging_directive" bytes.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class AdStateProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AdStateProto DEFAULT_INSTANCE;
    /** The same default instance, under the name some callers use. */
    public static final AdStateProto defaultInstance;
    private static volatile Parser PARSER;

    static {
        final AdStateProto instance = new AdStateProto();
        registerDefaultInstance(AdStateProto.class, DEFAULT_INSTANCE = instance);
        defaultInstance = instance;
    }

    private AdStateProto() {
    }

    public static AdStateProto getDefaultInstance() {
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
                return newMessageInfo(AdStateProto.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new AdStateProto();
            }
            case 4: {
                return new AdStateProtoBuilder();
            }
            case 5: {
                return AdStateProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = AdStateProto.PARSER;
                if (parser == null) {
                    synchronized (AdStateProto.class) {
                        parser = AdStateProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(AdStateProto.DEFAULT_INSTANCE);
                            AdStateProto.PARSER = parser;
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
