package unnamed;

/**
 * {@link RuntimeException} thrown when there is an error related to GL.
 */
public final class GlRuntimeException extends RuntimeException {
    /**
     * Unchecked, so GL checks can throw without declaring it.
     */
    public GlRuntimeException(String message) {
        super(message);
    }
}
