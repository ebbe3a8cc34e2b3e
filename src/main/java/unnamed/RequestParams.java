/*
 * Tagged request params: getType() tells which of the two accessors holds data.
 */
package unnamed;

public abstract class RequestParams {
    public abstract int getType();

    public abstract DataSourceParams getDataSourceParams();

    public abstract NetFetchParams getNetFetchParams();
}
