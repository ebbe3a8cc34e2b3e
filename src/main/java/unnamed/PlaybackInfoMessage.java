package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The extendable playback-info message that PlaybackInfoMessageBuilder builds. Its own fields are not
 * declared: their field numbers appear nowhere in the tree. Until they are, a parsed value keeps all
 * its data as unknown fields (or extensions), so it is written back, compared and hashed whole.
 */
public final class PlaybackInfoMessage extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {

    public static final PlaybackInfoMessage defaultInstance;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        PlaybackInfoMessage playbackInfoMessage = new PlaybackInfoMessage();
        defaultInstance = playbackInfoMessage;
        GeneratedMessageLite.registerDefaultInstance(PlaybackInfoMessage.class, playbackInfoMessage);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(playbackInfoMessage);
    }

    private PlaybackInfoMessage() {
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
                return newMessageInfo(defaultInstance, "\u0001\u0000", new Object[0]);
            case 3:
                return new PlaybackInfoMessage();
            case 4:
                return new PlaybackInfoMessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
