/*
 * Async step that completes a panel request and starts its load. A non-null incoming extension is
 * written into the shared request object. The request is then sent either through the service's
 * direct path or through load on the stored executor, chosen by the flag fixed at construction.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class PanelLoadFunction implements com.google.common.util.concurrent.AsyncFunction {
    public final PanelRequest requestBuilder;
    public final boolean useDirectExecutor;
    public final PanelService loader;
    public final Executor executor;

    public PanelLoadFunction(
        PanelRequest requestBuilder,
        boolean useDirectExecutor,
        PanelService loader,
        Executor executor
    ) {
        this.requestBuilder = requestBuilder;
        this.useDirectExecutor = useDirectExecutor;
        this.loader = loader;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        PanelRequest request = this.requestBuilder;
        ExtendedRequestProto extendedRequest = (ExtendedRequestProto) obj;

        // A null input leaves any extension already on the request unchanged.
        if (extendedRequest != null) {
            request.extension = extendedRequest;
        }

        PanelService loader = this.loader;
        if (this.useDirectExecutor) {
            return loader.loadDirect(request);
        } else {
            return loader.load(request, this.executor);
        }
    }
}
