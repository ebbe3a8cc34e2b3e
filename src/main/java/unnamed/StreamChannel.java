/*
 * Submits requests as futures or as cancellable streaming calls that report to a listener, and add
 * is deprecated.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface StreamChannel {
    ListenableFuture addAsync(TrafficRequest request);

    Cancellable addStreaming(TrafficRequest request, ResponseListener listener);

    @Deprecated
    TrafficRequest add(TrafficRequest request);

    void start();

}
