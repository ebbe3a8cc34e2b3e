package unnamed;

/**
 * Checked failure of a trigger adapter: the trigger does not fit the adapter (wrong trigger type,
 * missing layout id) or no adapter serves its type. Carries the error code passed by the thrower.
 */
public final class TriggerAdapterException extends Exception {
    public final int errorCode;

    public TriggerAdapterException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
