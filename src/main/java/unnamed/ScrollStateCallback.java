/*
 * Callback that checks whether a scroll by dx and dy is possible and returns a media3 DataSource.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

public interface ScrollStateCallback {
    boolean canScrollBy(int dx, int dy);

    DataSource getSpec();
}
