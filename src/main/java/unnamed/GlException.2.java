package unnamed;

/**
 * {@link RuntimeException} thrown when there is an error related to GL.
 */
public final class GlException extends RuntimeException {
    /**
     * Unchecked, so GL checks can throw without declaring it.
     */
    public GlException(String message) {
        super(message);
    }
}
