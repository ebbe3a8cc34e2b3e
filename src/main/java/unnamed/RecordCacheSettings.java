package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The cache-settings sub-message of the client-config record, held at field 102686018 of ClientConfigRecord (the plain class CacheSettings is another thing).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordCacheSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordCacheSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final RecordCacheSettings defaultInstance = new RecordCacheSettings();
        registerDefaultInstance(RecordCacheSettings.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordCacheSettings() {
    }

    public static RecordCacheSettings getDefaultInstance() {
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
                return newMessageInfo(RecordCacheSettings.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new RecordCacheSettings();
            }
            case 4: {
                return new RecordCacheSettingsBuilder();
            }
            case 5: {
                return RecordCacheSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = RecordCacheSettings.PARSER;
                if (parser == null) {
                    synchronized (RecordCacheSettings.class) {
                        parser = RecordCacheSettings.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RecordCacheSettings.DEFAULT_INSTANCE);
                            RecordCacheSettings.PARSER = parser;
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
