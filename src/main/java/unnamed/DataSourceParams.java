/*
 * Immutable value holding the data source provider, executor and request listener for a network
 * request. Equality, hashing and the text form all use these three fields.
 */
package unnamed;

import j$.util.Objects;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DataSourceParams extends ValueBase {
    public final Provider dataSourceProvider;
    public final Executor executor;
    public final OnesieNetworkRequestListener onesieNetworkRequestListener;

    public DataSourceParams(Provider dataSourceProvider, Executor executor, OnesieNetworkRequestListener onesieNetworkRequestListener) {
        this.dataSourceProvider = dataSourceProvider;
        this.executor = executor;
        this.onesieNetworkRequestListener = onesieNetworkRequestListener;
    }

    /**
     * Compares all three fields with null-tolerant Objects.equals; null or any other type gives
     * false. DataSourceRequestParams also calls this to compare the params it wraps.
     */
    public final boolean matchesParams(Object o) {
        if ((o instanceof DataSourceParams)) {
            DataSourceParams params = (DataSourceParams) o;
            return Objects.equals(this.dataSourceProvider, params.dataSourceProvider) && Objects.equals(this.executor, params.executor) && Objects.equals(this.onesieNetworkRequestListener, params.onesieNetworkRequestListener);
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        return matchesParams(o);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash over the three fields in declaration order, consistent
        // with matchesParams; a null field adds 0.
        return (((Objects.hashCode(this.dataSourceProvider) * 31) + Objects.hashCode(this.executor)) * 31) + Objects.hashCode(this.onesieNetworkRequestListener);
    }

    @Override
    public final String toString() {
        // Values must follow the stringifier's fixed name order: provider, executor, listener.
        return DataSourceParamsStringifier.toStringWithFields(new Object[]{this.dataSourceProvider, this.executor, this.onesieNetworkRequestListener}, DataSourceParams.class);
    }
}
