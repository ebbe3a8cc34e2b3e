package unnamed;

/**
 * Carries an error code.
 */
public interface ErrorCoded {
    int getErrorCode();
}
