package unnamed;

/**
 * A trigger that a trigger adapter refuses to register (a duplicate label, a wrong trigger type, a
 * failed validation), with the error code the ads client reports for it. Checked, like AdException.
 * The trigger adapters throw it from validateTrigger and onTriggerRegistered.
 */
public final class AdTriggerException extends Exception implements ErrorCoded {
    public final int errorCode;

    public AdTriggerException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public AdTriggerException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    @Override
    public final int getErrorCode() {
        return errorCode;
    }
}
