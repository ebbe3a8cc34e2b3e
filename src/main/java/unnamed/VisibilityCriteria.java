package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The visibility-criteria message paired with a visual element in InteractionLoggingScreen's visibility keys.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class VisibilityCriteria extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VisibilityCriteria DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final VisibilityCriteria defaultInstance = new VisibilityCriteria();
        registerDefaultInstance(VisibilityCriteria.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private VisibilityCriteria() {
    }

    public static VisibilityCriteria getDefaultInstance() {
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
                return newMessageInfo(VisibilityCriteria.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new VisibilityCriteria();
            }
            case 4: {
                return new VisibilityCriteriaBuilder();
            }
            case 5: {
                return VisibilityCriteria.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = VisibilityCriteria.PARSER;
                if (parser == null) {
                    synchronized (VisibilityCriteria.class) {
                        parser = VisibilityCriteria.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(VisibilityCriteria.DEFAULT_INSTANCE);
                            VisibilityCriteria.PARSER = parser;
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
