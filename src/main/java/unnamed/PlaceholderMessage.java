package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaceholderMessage DEFAULT_INSTANCE;

    private PlaceholderMessage() {
    }

    public PlaceholderMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object obj = null;
        switch (method.ordinal()) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                obj = newMessageInfo(DEFAULT_INSTANCE,
                                     "\u0004\u0000",
                                     null);
                break;
            case 3:
                obj = new PlaceholderMessage(0);
                break;
            case 4:
                obj = new PlaceholderMessageBuilder();
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;

        }
        return obj;
    }

    static {
        PlaceholderMessage instance = new PlaceholderMessage(0);
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PlaceholderMessage.class, instance);
    }
}
