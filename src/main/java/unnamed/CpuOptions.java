package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The cpu group of TraceOptions: level, sampling rate and whether cpu sampling is enabled.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): level, sampleRate, enabled.
 * They are plain Java fields, not in the message info, that stay at their defaults, so TraceConfig packs their zero values.
 */
public final class CpuOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CpuOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /** Not on the wire: number unknown. */
    public int level;

    /** Not on the wire: number unknown. */
    public int sampleRate;

    /** Not on the wire: number unknown. */
    public boolean enabled;

    static {
        final CpuOptions instance = new CpuOptions();
        registerDefaultInstance(CpuOptions.class, DEFAULT_INSTANCE = instance);
    }

    private CpuOptions() {
    }

    public static CpuOptions getDefaultInstance() {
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
                return newMessageInfo(CpuOptions.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new CpuOptions();
            }
            case 4: {
                return new CpuOptionsBuilder();
            }
            case 5: {
                return CpuOptions.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = CpuOptions.PARSER;
                if (parser == null) {
                    synchronized (CpuOptions.class) {
                        parser = CpuOptions.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(CpuOptions.DEFAULT_INSTANCE);
                            CpuOptions.PARSER = parser;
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
