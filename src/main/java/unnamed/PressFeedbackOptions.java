package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PressFeedbackOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PressFeedbackOptions DEFAULT_INSTANCE;
    // Field names b, c, d and e are resolved by name from the message info below.
    public int b;
    public boolean d;
    public Command e;
    private byte memoizedIsInitialized;
    public ByteString c;

    static {
        PressFeedbackOptions feedbackOptions = new PressFeedbackOptions();
        DEFAULT_INSTANCE = feedbackOptions;
        registerDefaultInstance(PressFeedbackOptions.class, DEFAULT_INSTANCE);
    }

    private PressFeedbackOptions() {
        super();
        memoizedIsInitialized = 2;
        this.c = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke mode, Object argumentOne, Object argumentTwo) {
        Object messageOrBuilder = null;
        switch (mode.ordinal()) {
            case 0: {
                messageOrBuilder = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) (argumentOne == null ? 0 : 1);
                break;
            }
            case 2: {
                Object[] fields = new Object[]{"b", "c", "d", "e"};
                messageOrBuilder = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u100a\u0000\u0002\u1007\u0001\u0003\u1409\u0002", fields);
                break;
            }
            case 3: {
                messageOrBuilder = new PressFeedbackOptions();
                break;
            }
            case 4: {
                messageOrBuilder = new PressFeedbackOptionsBuilder();
                break;
            }
            case 5: {
                messageOrBuilder = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                messageOrBuilder = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }
        return messageOrBuilder;
    }
}
