package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The download-settings item message, held at oneof field 88478200 of the item envelopes (ResponseEnvelope, MultiTypeEnvelope).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class DownloadSettingsData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DownloadSettingsData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final DownloadSettingsData defaultInstance = new DownloadSettingsData();
        registerDefaultInstance(DownloadSettingsData.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private DownloadSettingsData() {
    }

    public static DownloadSettingsData getDefaultInstance() {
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
                return newMessageInfo(DownloadSettingsData.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new DownloadSettingsData();
            }
            case 4: {
                return new DownloadSettingsDataBuilder();
            }
            case 5: {
                return DownloadSettingsData.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = DownloadSettingsData.PARSER;
                if (parser == null) {
                    synchronized (DownloadSettingsData.class) {
                        parser = DownloadSettingsData.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DownloadSettingsData.DEFAULT_INSTANCE);
                            DownloadSettingsData.PARSER = parser;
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
