/*
 * Immutable pair of an int status code and an ImmutableList, exposed as ResponseInfo2 through
 * getStatusCode and getResponseHeaders. The list must be non-null because equals and hashCode call
 * it. ExecutedInnerTubeRequestInfoImpl reproduces this hashCode formula inline.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class RequestCounter extends ResponseInfo2 {
    public final int rpcStatusCode;
    public final ImmutableList rpcTypeUrls;

    public RequestCounter(int statusCode, ImmutableList list) {
        this.rpcStatusCode = statusCode;
        this.rpcTypeUrls = list;
    }

    @Override
    public int getStatusCode() {
        return this.rpcStatusCode;
    }

    @Override
    public ImmutableList getResponseHeaders() {
        return this.rpcTypeUrls;
    }

    @Override
    public boolean equals(Object obj) {
        // Equals any ResponseInfo2 with the same status code and an equal list.
        return obj == this
                || ((obj instanceof ResponseInfo2)
                && this.rpcStatusCode == ((ResponseInfo2) obj).getStatusCode()
                && this.rpcTypeUrls.equals(((ResponseInfo2) obj).getResponseHeaders()));
    }

    @Override
    public int hashCode() {
        int i = this.rpcStatusCode;
        // Example: status 0 gives (0 ^ 1000003) * 1000003, wrapped to an int, then XOR the list
        // hash.
        return ((i ^ 1000003) * 1000003) ^ this.rpcTypeUrls.hashCode();
    }

    @Override
    public String toString() {
        // String.valueOf lets toString print "null" for a null list instead of throwing. The label
        // reads NetworkErrorResponseInfo.
        String valueOf = String.valueOf(this.rpcTypeUrls);

        StringBuilder sb = new StringBuilder();
        sb.append("NetworkErrorResponseInfo{rpcStatusCode=");
        sb.append(this.rpcStatusCode);
        sb.append(", rpcTypeUrls=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
