/*
 * Value event holding an optional Throwable, an optional CaptionEvent and a Runnable, with
 * equality and hashing over all three fields.
 */
package unnamed;

public final class WatchNextErrorEvent implements WatchNextEvent {
    public final Throwable error;
    public final CaptionEvent exception;
    /**
     * equals and hashCode call methods on the runnable directly, so it must be non-null for them
     * to work.
     */
    public final Runnable runnable;

    public WatchNextErrorEvent(Throwable error, CaptionEvent exception, Runnable runnable) {
        this.error = error;
        this.exception = exception;
        this.runnable = runnable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WatchNextErrorEvent) {
                Throwable ownError = this.error;
                Throwable otherError = ((WatchNextErrorEvent) other).error;
                // A null error or exception field compares equal only to null in the same field.
                if (ownError == null ? otherError == null : ownError.equals(otherError)) {
                    CaptionEvent ownException = this.exception;
                    CaptionEvent otherException = ((WatchNextErrorEvent) other).exception;
                    if ((ownException == null ? otherException == null : ownException.equals(otherException)) && this.runnable.equals(((WatchNextErrorEvent) other).runnable)) {
                        return true;
                    }

                    return false;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int exceptionHash = 0;
        Throwable ownError = this.error;
        int errorHash = ownError == null ? 0 : ownError.hashCode();
        CaptionEvent ownException = this.exception;
        if (ownException != null) {
            exceptionHash = ownException.hashCode();
        }

        // Combines the three hashes with multiplier 31, counting null as 0; with both optional
        // fields null, the result is just runnable.hashCode().
        return (errorHash * 0x1F + exceptionHash) * 0x1F + this.runnable.hashCode();
    }

    @Override
    public final String toString() {
        return "WatchNextErrorEvent(error=" + this.error + ", exception=" + this.exception + ", runnable=" + this.runnable + ")";
    }
}
