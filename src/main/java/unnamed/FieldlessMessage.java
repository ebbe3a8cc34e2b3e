package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base class for the messages whose field numbers appear nowhere in the tree. They are written with an
 * empty message info, so nothing is read from or written to the wire (a parsed value keeps its bytes as
 * unknown fields); callers get only the class, its default instance, builder and parser.
 * All such messages share the same dynamicMethod, so it is implemented here once; each subclass fills in
 * two one-line hooks: its default instance and a new instance. A subclass whose builder a caller names
 * also returns that builder from newBuilder(); the others use the plain builder below.
 * Plain Java fields a subclass declares are not on the wire either.
 */
public abstract class FieldlessMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /** One parser per message class, created on first use. */
    private static final ConcurrentHashMap<Class<?>, Parser> PARSERS = new ConcurrentHashMap<>();

    /** The subclass's DEFAULT_INSTANCE. */
    protected abstract FieldlessMessage defaultInstance();

    /** A new, empty instance of the subclass. */
    protected abstract FieldlessMessage newInstance();

    /** A new builder for the subclass. */
    protected GeneratedMessageLite.Builder newBuilder() {
        return new FieldlessBuilder(defaultInstance());
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance(), "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return newInstance();
            case NEW_BUILDER:
                return newBuilder();
            case GET_DEFAULT_INSTANCE:
                return defaultInstance();
            case GET_PARSER: {
                final Class<?> type = getClass();
                Parser parser = PARSERS.get(type);
                if (parser == null) {
                    parser = new DefaultInstanceBasedParser(defaultInstance());
                    final Parser existing = PARSERS.putIfAbsent(type, parser);
                    if (existing != null) {
                        parser = existing;
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The builder of a message with no known fields: it only copies its message and builds it. */
    public static final class FieldlessBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        FieldlessBuilder(final FieldlessMessage defaultInstance) {
            super(defaultInstance);
        }
    }
}
