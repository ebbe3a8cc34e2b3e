/*
 * Checked exception that always reports error code 14 through the ErrorCoded interface.
 */
package unnamed;

public final class AdAdapterException extends Exception implements ErrorCoded {
    private final int errorCode = 14;

    public AdAdapterException(String message) {
        super(message);
    }

    @Override
    public final int getErrorCode() {
        return this.errorCode;
    }
}
