/*
 * Holds six shared RtlDetector constants: five BooleanFlagAdapter instances, each pairing no
 * detector, TextDirectionDetector or DirectionalityEstimator with a false or true flag, plus the
 * LocaleRtlFlag singleton.
 */
package unnamed;

public final class SinkFactory {
    public static final RtlDetector NOOP_SINK = new BooleanFlagAdapter(null, false);
    public static final RtlDetector NOOP_SINK_END = new BooleanFlagAdapter(null, true);
    public static final RtlDetector LOCAL_SINK = new BooleanFlagAdapter(TextDirectionDetector.INSTANCE, false);
    public static final RtlDetector LOCAL_SINK_END = new BooleanFlagAdapter(TextDirectionDetector.INSTANCE, true);
    public static final RtlDetector REMOTE_SINK = new BooleanFlagAdapter(DirectionalityEstimator.INSTANCE, false);
    public static final RtlDetector RTL_SINK = LocaleRtlFlag.INSTANCE;
}
