/*
 * Request params variant of type 2 that wraps NetFetchParams; calling getDataSourceParams on it
 * throws from the base class.
 */
package unnamed;

import j$.util.Objects;

public final class NetFetchRequestParams extends RequestParamsBase {
    private final NetFetchParams netFetchParams;

    public NetFetchRequestParams(NetFetchParams netFetchParams) {
        this.netFetchParams = netFetchParams;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final NetFetchParams getNetFetchParams() {
        return this.netFetchParams;
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks for type 2 before calling getNetFetchParams on the other object, so other
        // variants are never asked for fields they lack. Only the HttpRequest is then compared.
        if ((obj instanceof RequestParams)) {
            RequestParams params = (RequestParams) obj;
            return params.getType() == 2 && Objects.equals(this.netFetchParams.httpRequest, params.getNetFetchParams().httpRequest);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes to the same value as the NetFetchParams it wraps.
        return Objects.hashCode(this.netFetchParams.httpRequest);
    }

    @Override
    public final String toString() {
        String stringWithFields = NetFetchParamsStringifier.toStringWithFields(new Object[]{this.netFetchParams.httpRequest}, NetFetchParams.class);
        return "PlatypusOnesieNetworkRequestParams{netFetchParams=" + stringWithFields + "}";
    }
}
