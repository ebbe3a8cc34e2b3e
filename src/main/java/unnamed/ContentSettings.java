package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A content-settings message: a oneof choice of PayloadMessage.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ContentSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContentSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ContentSettings defaultInstance = new ContentSettings();
        registerDefaultInstance(ContentSettings.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ContentSettings() {
    }

    public static ContentSettings getDefaultInstance() {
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
                return newMessageInfo(ContentSettings.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ContentSettings();
            }
            case 4: {
                return new ContentSettingsBuilder();
            }
            case 5: {
                return ContentSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ContentSettings.PARSER;
                if (parser == null) {
                    synchronized (ContentSettings.class) {
                        parser = ContentSettings.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ContentSettings.DEFAULT_INSTANCE);
                            ContentSettings.PARSER = parser;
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
