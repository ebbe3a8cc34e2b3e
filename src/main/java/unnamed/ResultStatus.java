package unnamed;

/**
 * Outcome of a file group load check (FileGroupLoader, FailureHandler2, SuccessCallable): the
 * combined checks succeeded, or the group failed.
 */
public enum ResultStatus {
    SUCCESS,
    FAILURE
}
