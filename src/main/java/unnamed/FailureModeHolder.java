/*
 * Public mutable static FailureMode, which starts as DISABLED.
 */
package unnamed;

public final class FailureModeHolder {
    public static FailureMode mode = FailureMode.DISABLED;
}
