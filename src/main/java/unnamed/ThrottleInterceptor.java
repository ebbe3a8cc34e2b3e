package unnamed;

import androidx.media3.datasource.DataSource;

import java.util.List;

/**
 * Wraps a data source in another one; each subclass decides how.
 */
public abstract class ThrottleInterceptor {
    public abstract DataSource intercept(DataSource upstream, List list);
}
