package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayerSettings DEFAULT_INSTANCE;
    private int b;
    private TextContent c;
    private TextContent d;
    private TextContent e;
    private byte memoizedIsInitialized = 2;
    /*
     * The player files (PlayerContext, LiveMediaPeriod, PlatypusMetadataStore, ...) use this name
     * for the holder of the player's flag stores, not for this wire message; the plain fields below
     * serve them and are not part of the message.
     */
    /**
     * Not on the wire: the flags PlatypusMetadataStore reads its async-read flag from (it takes
     * this class from its provider as the player's settings). Nothing in the tree sets it, so it
     * stays null until a holder of the player's flags fills it.
     */
    public FlagValues platypusFlags;
    /**
     * Not on the wire: the player's loading config store, read as playerSettings.configStore by
     * PlayerContext. Nothing in the tree sets it.
     */
    public LoadingConfigSource configStore;
    /**
     * Not on the wire: the player's flags, read as playerSettings.playerFlags by PlayerContext and
     * LiveMediaPeriod. Nothing in the tree sets it.
     */
    public FlagValues playerFlags;

    private PlayerSettings() {
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldNames = new Object[] {"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0003\u0002\u1409\u0000\u0003\u1409\u0001\u0004\u1409\u0002", fieldNames);
            case 3:
                return new PlayerSettings();
            case 4:
                return new ReplyMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        PlayerSettings defaultInstance = new PlayerSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PlayerSettings.class, defaultInstance);
    }
}
