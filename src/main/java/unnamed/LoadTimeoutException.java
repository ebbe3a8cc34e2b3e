/*
 * Data source exception for a load that ran too long; the message joins the prefix and the given
 * milliseconds through StringConcat.concatLong, with a fixed error code and type.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

public final class LoadTimeoutException extends HttpDataSource.HttpDataSourceException {
    public LoadTimeoutException(DataSpec dataSpec, long timeoutMillis) {
        super(StringConcat.concatLong(timeoutMillis, "Load timeout exceeded: "), dataSpec, 2002, 2);
    }
}
