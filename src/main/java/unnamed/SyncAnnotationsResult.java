/*
 * Value object for the outcome of an annotation sync, holding an optional SyncError and a hasError
 * flag taken from it. Equality and hashing use only the error, so two results without an error are
 * equal and both hash to 0. new SyncAnnotationsResult(null) matches the no-argument constructor.
 */
package unnamed;

public final class SyncAnnotationsResult {
    public final SyncError error;
    public final boolean hasError;

    public SyncAnnotationsResult(SyncError syncError) {
        this.error = syncError;
        this.hasError = syncError != null;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof SyncAnnotationsResult) {
                SyncAnnotationsResult syncAnnotationsResult = (SyncAnnotationsResult) obj;
                SyncError syncError = this.error;
                SyncError syncError2 = syncAnnotationsResult.error;
                if (syncError == null) {
                    if (syncError2 == null) {
                        return z;
                    }
                } else if (syncError.equals(syncError2)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        SyncError syncError = this.error;
        return syncError == null ? 0 : syncError.hashCode();
    }

    @Override
    public final String toString() {
        // The initial capacity is the prefix length plus 15, only a size hint; a longer error text
        // just grows the buffer. The output looks like SyncAnnotationsResult(error=null).
        return new StringBuilder(String.valueOf("SyncAnnotationsResult(error=").length() + 15).append("SyncAnnotationsResult(error=").append(this.error).append(")").toString();
    }

    public SyncAnnotationsResult() {
        this.error = null;
        this.hasError = false;
    }
}
