package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A conference update payload: a oneof that holds a string (case 2, the remote answer that
 * SpeakerUpdateConsumer passes on) or bytes (case 3, a participant event). Its cases are the field
 * numbers the readers test. type holds the set case (0 when none) and value the content.
 */
public final class SpeakerInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final SpeakerInfo DEFAULT_INSTANCE;
    public int type = 0;
    public Object value;

    static {
        final SpeakerInfo defaultInstance = new SpeakerInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SpeakerInfo.class, defaultInstance);
    }

    private SpeakerInfo() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\u0001\u0000\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u003b\u0000\u0003\u003d\u0000",
                        new Object[]{"value", "type"});
            case NEW_MUTABLE_INSTANCE:
                return new SpeakerInfo();
            case NEW_BUILDER:
                return new SpeakerInfoBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser result = parser;
                if (result == null) {
                    synchronized (SpeakerInfo.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
