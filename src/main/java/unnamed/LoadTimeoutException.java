package unnamed;

public final class LoadTimeoutException extends ccb {
    public LoadTimeoutException(cbn dataSpec, long timeoutMillis) {
        // The one caller shown passes the elapsed time here, not the configured limit.
        super(StringConcat.concatLong(timeoutMillis, "Load timeout exceeded: "), dataSpec, 2002, 2);
    }
}
