/*
 * Value describing a failed browse request: its browse id, the error and the request index, which
 * LoadErrorState exposes as message, throwable and code. Equality, hashing and the text form use
 * all three fields.
 */
package unnamed;

final class RequestErrorWrapper extends LoadErrorState {
    private final String browseId;
    private final Throwable error;
    private final int requestIndex;

    public RequestErrorWrapper(String browseId, Throwable error2, int requestIndex) {
        this.browseId = browseId;
        this.error = error2;
        this.requestIndex = requestIndex;
    }

    @Override
    public final int getErrorCode() {
        return this.requestIndex;
    }

    @Override
    public final String getErrorMessage() {
        // Returns the browse id, not the error's message.
        return this.browseId;
    }

    @Override
    public final Throwable getThrowable() {
        return this.error;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o != this) {
            if (o instanceof LoadErrorState) {
                LoadErrorState that = (LoadErrorState) o;
                if (this.browseId.equals(that.getErrorMessage())) {
                    Throwable th = this.error;
                    // The error may be null; two null errors count as equal.
                    if ((th == null ? that.getThrowable() == null : th.equals(that.getThrowable())) && this.requestIndex == that.getErrorCode()) {
                        return z;
                    }
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hash = this.browseId.hashCode() ^ 1000003;
        Throwable th = this.error;
        // A null error adds 0 to the hash, in line with the null-tolerant equals.
        return (((hash * 1000003) ^ (th == null ? 0 : th.hashCode())) * 1000003) ^ this.requestIndex;
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null error as null instead of throwing.
        String th = String.valueOf(this.error);
        String str = this.browseId;
        int i = this.requestIndex;
        StringBuilder sb = new StringBuilder(th.length() + 87 + str.length());
        sb.append("RequestError{browseId=");
        sb.append(str);
        sb.append(", error=");
        sb.append(th);
        sb.append(", requestIndex=");
        sb.append(i);
        sb.append("}");
        return sb.toString();
    }
}
