package unnamed;

/**
 * The failure of a sync annotations request, holding its cause.
 */
public final class SyncError {
    public final Throwable cause;

    public SyncError(Throwable cause) {
        this.cause = cause;
    }
}
