package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The frequencies of one CPU core, read by CpuFreqReader from its cpufreq files (in kHz).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): the fields below are plain Java fields, not in the message info.
 */
public final class CpuFrequencyInfo extends FieldlessMessage {
    public static final CpuFrequencyInfo DEFAULT_INSTANCE;

    /** Not on the wire: presence bits (1 max frequency, 2 current frequency). */
    public int bitField0_;
    /** Not on the wire: number unknown. */
    public int maxFrequency_;
    /** Not on the wire: number unknown. */
    public int currentFrequency_;

    static {
        final CpuFrequencyInfo defaultInstance = new CpuFrequencyInfo();
        registerDefaultInstance(CpuFrequencyInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CpuFrequencyInfo() {
    }

    @Override
    protected CpuFrequencyInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CpuFrequencyInfo newInstance() {
        return new CpuFrequencyInfo();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new CpuFrequencyInfoBuilder();
    }
}
