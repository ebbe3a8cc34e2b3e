package unnamed;

import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProcessorSettings extends
        ExtendableMessage
        implements
        MessageLiteOrBuilder {

    private ProcessorSettings() {
    }

    public static final ProcessorSettings DEFAULT_INSTANCE = new ProcessorSettings();
    static {
        GeneratedMessageLite.registerDefaultInstance(ProcessorSettings.class, DEFAULT_INSTANCE);
    }

    // Field names are looked up by name through the message info.
    public int b;
    public ProcessorOptions c;
    public int d;
    public ProcessorLevel e;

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
                                    "d",
                                    SettingsEnumVerifier.INSTANCE,
                                    "e",
                            };
                    String info =
                            "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u180c\u0001"
                                    + "\u0003\u1009\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case NEW_MUTABLE_INSTANCE: {
                        return new ProcessorSettings();
                    }
            case NEW_BUILDER: {
                        return new ProcessorSettingsBuilder();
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
