package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base class for the messages whose field numbers appear nowhere in the tree. They are written with an
 * empty message info, so nothing is read from or written to the wire (a parsed value keeps its bytes as
 * unknown fields); callers get only the class, its default instance, builder and parser.
 * All such messages share the same dynamicMethod, so it is implemented here once; each subclass fills in
 * two one-line hooks: its default instance and a new instance. A subclass whose builder a caller names
 * also returns that builder from newBuilder(); the others use the plain builder below.
 * Plain Java fields a subclass declares are not on the wire either; protobuf's schema does not know
 * them, so this class and FieldlessBuilder copy, merge and compare them.
 * Most subclasses extend it raw. A subclass whose callers take its builder from createBuilder() or its
 * message from build() without a cast names both types: {@code FieldlessMessage<M, MBuilder>} with
 * {@code MBuilder extends FieldlessMessage.FieldlessBuilder<M, MBuilder>}.
 */
public abstract class FieldlessMessage<M extends FieldlessMessage<M, B>, B extends FieldlessMessage.FieldlessBuilder<M, B>>
        extends GeneratedMessageLite<M, B> implements MessageLiteOrBuilder {
    /** One parser per message class, created on first use. */
    private static final ConcurrentHashMap<Class<?>, Parser> PARSERS = new ConcurrentHashMap<>();

    /** The plain instance fields of each message class, found on first use. */
    private static final ConcurrentHashMap<Class<?>, Field[]> PLAIN_FIELDS = new ConcurrentHashMap<>();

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

    @Override
    public boolean equals(final Object other) {
        if (!super.equals(other)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        try {
            for (final Field field : plainFields(getClass())) {
                if (!Objects.equals(field.get(this), field.get(other))) {
                    return false;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        try {
            for (final Field field : plainFields(getClass())) {
                hash = hash * 31 + Objects.hashCode(field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return hash;
    }

    private static Field[] plainFields(final Class<?> type) {
        Field[] fields = PLAIN_FIELDS.get(type);
        if (fields == null) {
            final List<Field> found = new ArrayList<>();
            for (Class<?> c = type; c != FieldlessMessage.class; c = c.getSuperclass()) {
                for (final Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        found.add(field);
                    }
                }
            }
            fields = found.toArray(new Field[0]);
            PLAIN_FIELDS.put(type, fields);
        }
        return fields;
    }

    /**
     * Merges the plain fields of from into to, as protobuf merges fields: a value that from holds
     * apart from its default replaces to's; lists are appended and maps merged, into copies of
     * their own, so that a built message never shares a list or map with a builder.
     */
    private static void mergePlainFields(final FieldlessMessage from, final FieldlessMessage to) {
        final FieldlessMessage defaults = from.defaultInstance();
        try {
            for (final Field field : plainFields(from.getClass())) {
                final Object value = field.get(from);
                if (value instanceof Internal.ProtobufList) {
                    final Internal.ProtobufList<?> target = (Internal.ProtobufList<?>) field.get(to);
                    final Internal.ProtobufList merged = target.mutableCopyWithCapacity(target.size() + ((List<?>) value).size());
                    merged.addAll((List<?>) value);
                    field.set(to, merged);
                } else if (value instanceof MapFieldLite) {
                    final MapFieldLite merged = ((MapFieldLite<?, ?>) field.get(to)).mutableCopy();
                    merged.mergeFrom((MapFieldLite) value);
                    field.set(to, merged);
                } else if (!Objects.equals(value, field.get(defaults))) {
                    field.set(to, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The builder of a message with no known fields: it copies its message and builds it. Builders
     * of such messages extend it, so that a write after build(), toBuilder() and mergeFrom keep the
     * plain fields.
     */
    public static class FieldlessBuilder<M extends FieldlessMessage<M, B>, B extends FieldlessBuilder<M, B>>
            extends GeneratedMessageLite.Builder<M, B> implements MessageLiteOrBuilder {
        @SuppressWarnings("unchecked")
        protected FieldlessBuilder(final FieldlessMessage defaultInstance) {
            super((M) defaultInstance);
        }

        @Override
        protected void copyOnWriteInternal() {
            final FieldlessMessage built = (FieldlessMessage) instance;
            super.copyOnWriteInternal();
            mergePlainFields(built, (FieldlessMessage) instance);
        }

        @Override
        public B mergeFrom(final M message) {
            super.mergeFrom(message);
            copyOnWrite();
            mergePlainFields((FieldlessMessage) message, (FieldlessMessage) instance);
            @SuppressWarnings("unchecked")
            final B self = (B) this;
            return self;
        }
    }
}
