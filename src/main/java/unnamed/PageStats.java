package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class PageStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageStats DEFAULT_INSTANCE;
    public int b;
    public int c = 0;
    public String e = "";
    public Object d;

    static {
        PageStats messageStats = new PageStats();
        DEFAULT_INSTANCE = messageStats;
        GeneratedMessageLite.registerDefaultInstance(PageStats.class, messageStats);
    }

    private PageStats() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            result = ordinal != 3
                    ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE
                    : new PageStatsBuilder() : new PageStats();
        } else {
            // Field names are resolved reflectively by the message schema
            Object[] fields = {"d", "c", "b", "e"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u00025\0\u00035\0",
                    fields);
        }
        return result;
    }
}
