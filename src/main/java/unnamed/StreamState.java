/*
 * Immutable snapshot of where an active-devices stream should resume: an optional continuation,
 * optional params and a required timeout. StreamStateCollector writes a new one per response, and
 * StreamRequestCoroutine reads the continuation and params into its next request. equals and
 * hashCode compare all three fields by value.
 */
package unnamed;

import j$.time.Duration;

final class StreamState {
    public final String nextContinuation;
    public final String nextParams;
    public final Duration timeout;

    /**
     * timeout must be non-null, since getClass() throws NullPointerException otherwise; both
     * strings may be null.
     */
    public StreamState(String nextContinuation, String nextParams, Duration timeout) {
        timeout.getClass();
        this.nextContinuation = nextContinuation;
        this.nextParams = nextParams;
        this.timeout = timeout;
    }


    @Override
    public final boolean equals( Object other) {
        if (this != other) {
            if (other instanceof StreamState) {
                compare: {
                    StreamState that = (StreamState)other;
                    String mine = this.nextContinuation;
                    String theirs = that.nextContinuation;
                    if (mine == null) {
                        if (theirs != null) {
                            break compare;
                        }
                    } else if (!mine.equals(theirs)) {
                        break compare;
                    }

                    mine = this.nextParams;
                    theirs = that.nextParams;
                    if (mine == null) {
                        if (theirs != null) {
                            break compare;
                        }
                    } else if (!mine.equals(theirs)) {
                        break compare;
                    }

                    if (this.timeout.equals(that.timeout)) {
                        return true;
                    }
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }


    @Override
    public final int hashCode() {
    int paramsHash = 0;
    String value = this.nextContinuation;
    int continuationHash;
    if (value == null) {
    continuationHash = paramsHash;
    } else {
    continuationHash = value.hashCode();
    }

    value = this.nextParams;
    if (value != null) {
    paramsHash = value.hashCode();
    }

    return (continuationHash * 31 + paramsHash) * 31 + this.timeout.hashCode();
    }


    @Override
    public final String toString() {
    return "StreamState(nextContinuation=" + this.nextContinuation + ", nextParams=" + this.nextParams + ", timeout=" + this.timeout + ")";
    }
}
