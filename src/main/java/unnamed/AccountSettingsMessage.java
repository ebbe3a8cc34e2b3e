package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountSettingsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    // Field names are looked up by the message schema in dynamicMethod.
    public int b;
    public boolean c;
    public String d = "";

    private AccountSettingsMessage() {
    }

    public static final AccountSettingsMessage DEFAULT_INSTANCE = new AccountSettingsMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(AccountSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object first, Object second) {
        int ordinal = methodToInvoke.ordinal();
        Object result;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            result = ordinal != 3
                    ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE : new AccountSettingsBuilder()
                    : new AccountSettingsMessage();
        } else {
            Object[] messageFields = new Object[]{"b", "c", "d"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1007\0\u0002\u1208\u0001", messageFields);
        }
        return result;
    }
}
