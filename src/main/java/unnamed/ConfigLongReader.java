/*
 * Returns the long value of one fixed experiment flag, or 0 when the flag is absent or is not
 * stored as a long (valueCase 2).
 */
package unnamed;

public final class ConfigLongReader {
    public static final long getLongFromConfig(ExperimentConfig experimentConfig) {
        // getClass() throws NullPointerException on a null config before the map lookup.
        experimentConfig.getClass();
        ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45416536L);
        if (experimentFlag == null) {
            experimentFlag = null;
        }
        if (experimentFlag == null || experimentFlag.valueCase != 2) {
            return 0L;
        }
        return (Long) experimentFlag.value;
    }
}
