package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryList2 extends
        GeneratedMessageLite
        implements
        MessageLiteOrBuilder {

    private EntryList2() {
        this.b = emptyProtobufList();
    }

    public static final EntryList2 DEFAULT_INSTANCE = new EntryList2();
    static {
        GeneratedMessageLite.registerDefaultInstance(EntryList2.class, DEFAULT_INSTANCE);
    }

    // Field name is looked up by name through the message info.
    public ProtobufList b;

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
                                    TrackEntry.class,
                            };
                    String info =
                            "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case NEW_MUTABLE_INSTANCE:
                return new EntryList2();
            case NEW_BUILDER:
                return new EntryListLiteBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
