package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs service requests as futures, as streams, or through the deprecated add().
 */
public interface StreamChannel {
    ListenableFuture addAsync(ServiceRequest request);

    Disposable2 addStreaming(ServiceRequest request, ResponseListener listener);

    @Deprecated
    ServiceRequest add(ServiceRequest request);

    void start();

}
