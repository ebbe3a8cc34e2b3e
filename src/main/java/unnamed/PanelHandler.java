/*
 * Handler contract: canHandle tests applicability, and handle returns the asynchronous result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface PanelHandler {
    boolean canHandle();

    ListenableFuture handle();

}
