package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One experiment flag value, kept in ExperimentConfig.flags by flag id. The value is a oneof:
 * valueCase 1 holds a Boolean, 2 a Long, 3 a String, 4 a Double and 5 a ByteString; 0 means unset.
 */
public final class ExperimentFlag extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final ExperimentFlag DEFAULT_INSTANCE = new ExperimentFlag();
    public int valueCase = 0;
    public Object value;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExperimentFlag.class, DEFAULT_INSTANCE);
    }

    private ExperimentFlag() {
    }

    /** The Long value when valueCase is 2, else 0. */
    public final long getLongValue() {
        if (valueCase == 2) {
            return (Long) value;
        }
        return 0L;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"value", "valueCase"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001:\u0000\u00025\u0000\u0003;\u0000\u00043\u0000\u0005=\u0000", objects);
            case 3:
                return new ExperimentFlag();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = ExperimentFlag.parser;
                if (parser == null) {
                    synchronized (ExperimentFlag.class) {
                        parser = ExperimentFlag.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            ExperimentFlag.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /** Sets the Boolean case of the value oneof (valueCase 1). */
        public Builder setBooleanValue(boolean value) {
            copyOnWrite();
            ((ExperimentFlag) instance).valueCase = 1;
            ((ExperimentFlag) instance).value = value;
            return this;
        }
    }
}
