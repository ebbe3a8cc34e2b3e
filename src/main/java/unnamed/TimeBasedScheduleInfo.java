package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The time-based ad schedule message that TimeBasedScheduleInfoModel wraps. Its field numbers appear
 * nowhere in the tree, so its message info lists no fields: nothing is read from or written to the
 * wire, and callers get the class, its default instance, builder and parser.
 */
public final class TimeBasedScheduleInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimeBasedScheduleInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final TimeBasedScheduleInfo defaultInstance = new TimeBasedScheduleInfo();
        registerDefaultInstance(TimeBasedScheduleInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private TimeBasedScheduleInfo() {
    }

    public static TimeBasedScheduleInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(TimeBasedScheduleInfo.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new TimeBasedScheduleInfo();
            }
            case 4: {
                return new TimeBasedScheduleInfoBuilder();
            }
            case 5: {
                return TimeBasedScheduleInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = TimeBasedScheduleInfo.PARSER;
                if (parser == null) {
                    synchronized (TimeBasedScheduleInfo.class) {
                        parser = TimeBasedScheduleInfo.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(TimeBasedScheduleInfo.DEFAULT_INSTANCE);
                            TimeBasedScheduleInfo.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
