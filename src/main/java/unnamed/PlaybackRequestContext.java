package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;

import java.nio.ByteBuffer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackRequestContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackRequestContext DEFAULT_INSTANCE;
    // Field names b..f are looked up by name through the message info below.
    public int b;
    public InnertubeContext$ClientInfo c;
    private byte memoizedIsInitialized = 2;
    public ByteString d = ByteString.EMPTY;
    public ByteString e = ByteString.EMPTY;
    public ByteString f = ByteString.EMPTY;

    static {
        PlaybackRequestContext defaultInstance = new PlaybackRequestContext();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PlaybackRequestContext.class, defaultInstance);
    }

    private PlaybackRequestContext() {
        emptyProtobufList();
        emptyIntList();
    }

    public static PlaybackRequestContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PlaybackRequestContext parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PlaybackRequestContext) DEFAULT_INSTANCE.getParserForType().parseFrom(byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object newMessageInfo;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\u0001\u0001\u1409\0\u0002\u100a\u0001\u0003\u100a\u0003\u0004\u100a\u0004", new Object[]{"b", "c", "d", "e", "f"});
            } else if (ordinal == 3) {
                newMessageInfo = new PlaybackRequestContext();
            } else if (ordinal == 4) {
                newMessageInfo = new PlaybackRequestContextBuilder();
            } else if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            } else {
                if (ordinal == 6) {
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return null;
            }
            return newMessageInfo;
        }
        this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
        return null;
    }
}
