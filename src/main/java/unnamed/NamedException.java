/*
 * An HTTP data-source exception with no message that carries an error name. It uses media3's
 * unspecified I/O error code 2000 and open type 1.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;

public class NamedException extends HttpDataSourceException {
    public final String name;

    public NamedException(DataSpec dataSpec, String error) {
        super(dataSpec, 2000, 1);
        this.name = error;
    }
}
