/*
 * The same three modes as ErrorPolicy2, public, with the default held by FailureModeHolder.
 */
package unnamed;

public enum FailureMode {
    DISABLED,
    THROW_ON_FAILURE,
    LOG_ON_FAILURE
}
