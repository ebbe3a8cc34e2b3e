package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The repeated message of PlaylistItem's field 5. Its own fields are not declared: their field
 * numbers appear nowhere in the tree. Until they are, a parsed value keeps all its data as unknown
 * fields, so it is written back, compared and hashed whole.
 */
public final class PlaylistTag extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PlaylistTag DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        PlaylistTag playlistTag = new PlaylistTag();
        DEFAULT_INSTANCE = playlistTag;
        GeneratedMessageLite.registerDefaultInstance(PlaylistTag.class, playlistTag);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(playlistTag);
    }

    private PlaylistTag() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new PlaylistTag();
            case 4:
                return new PlaylistTagBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
