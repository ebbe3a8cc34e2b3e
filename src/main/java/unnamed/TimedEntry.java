package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class TimedEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedEntry DEFAULT_INSTANCE;
    private int d;
    public EntryValue b;
    public long c;

    static {
        TimedEntry timedEntry = new TimedEntry(0);
        DEFAULT_INSTANCE = timedEntry;
        GeneratedMessageLite.registerDefaultInstance(TimedEntry.class, timedEntry);
    }

    private TimedEntry() {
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
                    : new TimedEntryBuilder() : new TimedEntry(0);
        } else {
            // Field names are resolved reflectively by the message schema
            Object[] fields = {"d", "b", "c"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1002\u0001", fields);
        }
        return result;
    }

    public TimedEntry(int ignored) {
    }
}
