/*
 * Source for ad break sessions. It fetches asynchronously with request settings on a given
 * executor and returns a ListenableFuture. It also exposes the config and state requests and opens
 * a session given a create flag.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface SessionSource2 {
    ListenableFuture fetchAsync(InnerTubeRequestSettings settings, Executor executor);

    AdBreakSignalRequest getConfig();

    AdBreakStateRequest getState();

    AdBreakRequest openSession(boolean create);
}
