/*
 * Both accessors throw by default, and subclasses override the one matching their type. The
 * message names the held type: DATA_SOURCE_PARAMS for 1, otherwise NET_FETCH_PARAMS.
 */
package unnamed;

abstract class RequestParamsBase extends RequestParams {
    public RequestParamsBase() {}

    @Override
    public DataSourceParams getDataSourceParams() {
        throw new UnsupportedOperationException(getType() != 1 ? "NET_FETCH_PARAMS" : "DATA_SOURCE_PARAMS");
    }

    @Override
    public NetFetchParams getNetFetchParams() {
        throw new UnsupportedOperationException(getType() != 1 ? "NET_FETCH_PARAMS" : "DATA_SOURCE_PARAMS");
    }
}
