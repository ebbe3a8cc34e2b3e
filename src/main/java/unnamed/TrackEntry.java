package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TrackEntry extends
        GeneratedMessageLite
        implements
        MessageLiteOrBuilder {

    private TrackEntry() {
        this.d = "";
        this.g = emptyProtobufList();
    }

    public static final TrackEntry DEFAULT_INSTANCE = new TrackEntry();
    static {
        GeneratedMessageLite.registerDefaultInstance(TrackEntry.class, DEFAULT_INSTANCE);
    }

    // Field names are looked up by name through the message info.
    public int b;
    public int c;
    public long e;
    public long f;
    public String d;
    public ProtobufList g;

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects =
                            new Object[] {
                                    "b",
                                    "c",
                                    "d",
                                    "e",
                                    "f",
                                    "g",
                            };
                    String info =
                            "\u0004\u0005\0\u0001\u0001\u0006\u0005\0\u0001\0\u0001\u1004\0\u0002\u1008"
                                    + "\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0006\u001a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case NEW_MUTABLE_INSTANCE:
                return new TrackEntry();
            case NEW_BUILDER:
                return new TrackEntryBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
