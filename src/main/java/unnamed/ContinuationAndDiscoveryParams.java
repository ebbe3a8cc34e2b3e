/*
 * Value holding a continuation string and a discoveryParams string. The only constructor sets
 * discoveryParams to null, so equality and hashing depend on the continuation alone.
 */
package unnamed;

import java.util.Objects;

public final class ContinuationAndDiscoveryParams {
    public final String continuation;
    public final String discoveryParams;

    public ContinuationAndDiscoveryParams(String continuation) {
        this.continuation = continuation;
        this.discoveryParams = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o && !(o instanceof ContinuationAndDiscoveryParams && Objects.equals(this.continuation, ((ContinuationAndDiscoveryParams) o).continuation))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.continuation;
        // The hash is the continuation's hash times 31, with the null discoveryParams adding 0; a
        // null continuation gives 0.
        return (str == null ? 0 : str.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ContinuationAndDiscoveryParams(continuation=" + this.continuation + ", discoveryParams=null)";
    }
}
