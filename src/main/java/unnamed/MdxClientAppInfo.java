package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The MDX client app info message a playback descriptor may carry (MdxPlaybackDescriptor.mdxClientAppInfo).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class MdxClientAppInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MdxClientAppInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final MdxClientAppInfo defaultInstance = new MdxClientAppInfo();
        registerDefaultInstance(MdxClientAppInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MdxClientAppInfo() {
    }

    public static MdxClientAppInfo getDefaultInstance() {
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
                return newMessageInfo(MdxClientAppInfo.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new MdxClientAppInfo();
            }
            case 4: {
                return new MdxClientAppInfoBuilder();
            }
            case 5: {
                return MdxClientAppInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = MdxClientAppInfo.PARSER;
                if (parser == null) {
                    synchronized (MdxClientAppInfo.class) {
                        parser = MdxClientAppInfo.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(MdxClientAppInfo.DEFAULT_INSTANCE);
                            MdxClientAppInfo.PARSER = parser;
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
