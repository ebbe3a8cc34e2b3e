/*
 * HttpDataSourceException built with a null data spec and two zero arguments to the parent
 * constructor.
 */
package unnamed;

import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;

public final class ProtectedDataException extends HttpDataSourceException {
    protected ProtectedDataException() {
        super(null, 0, 0);
    }
}
