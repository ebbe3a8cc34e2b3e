/*
 * An HTTP data-source exception that carries an integer code alongside the standard media3 error
 * fields.
 */
package unnamed;

import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.DataSpec;

public class CodedException extends HttpDataSourceException {
    public final int code;

    public CodedException(int code, String msg, DataSpec dataSpec) {
        // A null message becomes "". The error code 2000 is media3's unspecified I/O error, and
        // type 1 is the open type.
        super(msg == null ? "" : msg, dataSpec, 2000, 1);
        this.code = code;
    }
}
