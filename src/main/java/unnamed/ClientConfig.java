package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The client-config message: what ConfigSource.getConfig() returns and LoadingConfigSource.config holds.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): experimentConfig, record, serverConfig. They are plain Java fields, not in the message
 * info, that stay at their default, null, so readers fall back to the sub-messages' default instances.
 */
public final class ClientConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /** Not on the wire: number unknown. */
    public ExperimentConfig experimentConfig;
    /** Not on the wire: number unknown. */
    public ClientConfigRecord record;
    /** Not on the wire: number unknown. */
    public ServerConfig serverConfig;

    static {
        final ClientConfig defaultInstance = new ClientConfig();
        registerDefaultInstance(ClientConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientConfig() {
    }

    public static ClientConfig getDefaultInstance() {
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
                return newMessageInfo(ClientConfig.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ClientConfig();
            }
            case 4: {
                return new ClientConfigBuilder();
            }
            case 5: {
                return ClientConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ClientConfig.PARSER;
                if (parser == null) {
                    synchronized (ClientConfig.class) {
                        parser = ClientConfig.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ClientConfig.DEFAULT_INSTANCE);
                            ClientConfig.PARSER = parser;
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
