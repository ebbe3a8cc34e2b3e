/*
 * Contract for a request that is started with a DataSpec and can be cancelled.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

public interface OnesieRequest {
    void cancel();

    void start(DataSpec dataSpec);
}
