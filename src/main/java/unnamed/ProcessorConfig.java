package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProcessorConfig extends
        ExtendableMessage
        implements
        MessageLiteOrBuilder {

    private ProcessorConfig() {
        emptyProtobufList();
        this.g = ByteString.EMPTY;
        this.h = 180000L;
        emptyIntList();

        emptyIntList();
    }

    public static final ProcessorConfig DEFAULT_INSTANCE = new ProcessorConfig();
    static {
        GeneratedMessageLite.registerDefaultInstance(ProcessorConfig.class, DEFAULT_INSTANCE);
    }

    // Field names are looked up by name through the message info.
    public int b;
    public long c;
    public long d;
    public int e;
    public long f;
    public boolean i;
    public double j;
    public ProcessorSettings k;
    public ByteString g;
    public long h;

    private byte initState = 2;

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                        return initState;
                    }
            case SET_MEMOIZED_IS_INITIALIZED: {
                        initState = (arg == null ? (byte) 0 : (byte) 1);
                        return null;
                    }
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects =
                            new Object[] {
                                    "b",
                                    "c",
                                    "g",
                                    "e",
                                    "f",
                                    "h",
                                    "d",
                                    "i",
                                    "j",
                                    "k",
                            };
                    String info =
                            "\u0001\t\0\u0001\u0001!\t\0\0\u0001\u0001\u1002\0"
                                    + "\u0006\u100a\u000b\u000b\u1004\u0005\f\u1002\u0007\u000f\u1010\u0011"
                                    + "\u0011\u1002\u0001\u0019\u1007\u0017 \u1000\u001a!\u1409\u001c";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case NEW_MUTABLE_INSTANCE: {
                        return new ProcessorConfig();
                    }
            case NEW_BUILDER: {
                        return new ProcessorConfigBuilder();
                    }
            case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
            case GET_PARSER:
                {
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
        }
        return null;
    }
}
