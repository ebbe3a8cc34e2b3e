/*
 * Request params variant of type 1 that wraps a DataSourceParams. The base class throws for
 * getNetFetchParams, so callers check getType before reading.
 */
package unnamed;

import j$.util.Objects;

public final class DataSourceRequestParams extends RequestParamsBase {
    private final DataSourceParams dataSourceParams;

    public DataSourceRequestParams(DataSourceParams dataSourceParams) {
        this.dataSourceParams = dataSourceParams;
    }

    @Override
    public final DataSourceParams getDataSourceParams() {
        return this.dataSourceParams;
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any RequestParams of type 1 whose data source params match field by field.
        // Because the type check comes first in the &&, getDataSourceParams is only called on type
        // 1 objects.
        if ((obj instanceof RequestParams)) {
            RequestParams params = (RequestParams) obj;
            return params.getType() == 1 && this.dataSourceParams.matchesParams(params.getDataSourceParams());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same formula as DataSourceParams.hashCode, so a wrapper and the params it wraps hash
        // alike.
        return (((Objects.hashCode(this.dataSourceParams.dataSourceProvider) * 31) + Objects.hashCode(this.dataSourceParams.executor)) * 31) + Objects.hashCode(
                this.dataSourceParams.onesieNetworkRequestListener);
    }

    @Override
    public final String toString() {
        String stringWithFields = DataSourceParamsStringifier.toStringWithFields(new Object[]{this.dataSourceParams.dataSourceProvider, this.dataSourceParams.executor, this.dataSourceParams.onesieNetworkRequestListener}, DataSourceParams.class);
        return "PlatypusOnesieNetworkRequestParams{dataSourceParams=" + stringWithFields + "}";
    }
}
