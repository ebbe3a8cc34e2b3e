/*
 * EventProvider that turns query and click calls into requests built by a new RequestBuilder8 for
 * each call and executed by the EncodingJob that the built request supplies. Request headers come
 * from the AttributeSource: queryAttributes for queries and clickAttributes for clicks. Click
 * attributes are also drained into the TraceSnapshot before the request is built. warmUp runs
 * ProviderInitTask on the executor, and getVersion supplies the string that EventLogger6 stamps on
 * its batches.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFutureTask;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;
import dagger.Lazy;

final class ServiceProvider2 implements EventProvider {
    private final ExecutorService executor;
    public final Lazy storeProvider;
    public final Lazy seedProvider;
    private final AttributeSource attributeSource;
    private final Lazy attributeSinkProvider;
    private final Provider pipelineProvider;

    public ServiceProvider2(ExecutorService executor_, Lazy store_, Lazy seed_, AttributeSource source_, Lazy sink_, Provider pipeline_) {
        this.executor = executor_;
        this.storeProvider = store_;
        this.seedProvider = seed_;
        this.attributeSource = source_;
        this.attributeSinkProvider = sink_;
        this.pipelineProvider = pipeline_;
    }

    @Override
    public final ListenableFuture query(Context context_) {

        // The injected provider must be a RequestBuilderProvider2. Its component's parent and self
        // seed a new builder for each call, so builder fields set for one request are not carried
        // into the next.
        RequestBuilderProvider2 pipelineProvider_ = (RequestBuilderProvider2) this.pipelineProvider;
        RequestSubComponent component_ = pipelineProvider_.component;
        RequestComponent parent_ = component_.parent;
        RequestSubComponent self_ = component_.self;
        RequestBuilder8 builder_ = new RequestBuilder8(parent_, self_);

        builder_.context = context_;
        AttributeSource source_ = this.attributeSource;
        Map sourceMap_ = source_.queryAttributes();
        builder_.headers = sourceMap_;

        // Each request receives its own new ClientInfo builder created from the default instance.
        ClientInfoBuilder3 clientInfoBuilder_ = (ClientInfoBuilder3) ClientInfo3.DEFAULT_INSTANCE.createBuilder();
        builder_.credentials = clientInfoBuilder_;
        builder_.options = Phase.QUERY;
        RequestImpl impl_ = (RequestImpl) builder_.build();
        EncodingJob handler_ = (EncodingJob) impl_.responseHandlerProvider.get();
        // The returned future is the one that EncodingJob.execute produces; this method does not
        // wait for it.
        return handler_.execute();
    }

    @Override
    public final ListenableFuture warmUp() {
        // Each call schedules a new ProviderInitTask; that task's check on the cipher keeps a
        // repeated warm-up from reseeding it.
        ProviderInitTask initTask_ = new ProviderInitTask(this);
        ListenableFutureTask ttask_ = ListenableFutureTask.create(initTask_);
        this.executor.execute(ttask_);
        return ttask_;
    }

    @Override
    public final String getVersion() {
        // A fixed version string; EventLogger6.onProviderReady requires it to be non-null.
        return "1.1009080615";
    }

    @Override
    public final ListenableFuture click(Context context_, String name_) {
        Lazy sinkProvider_ = this.attributeSinkProvider;

        AttributeSource source_ = this.attributeSource;
        Map sourceMap_ = source_.clickAttributes();
        // The sink is resolved on the calling thread. The click attributes are drained into it
        // before the request is built, and the same map is then set as the request's headers.
        TraceSnapshot snapshot_ = (TraceSnapshot) sinkProvider_.get();

        snapshot_.drain(sourceMap_);

        RequestBuilderProvider2 pipelineProvider_ = (RequestBuilderProvider2) this.pipelineProvider;
        RequestSubComponent component_ = pipelineProvider_.component;
        RequestComponent parent_ = component_.parent;
        RequestSubComponent self_ = component_.self;
        RequestBuilder8 builder_ = new RequestBuilder8(parent_, self_);

        builder_.context = context_;
        builder_.name = name_;
        builder_.headers = sourceMap_;
        builder_.options = Phase.CLICK;
        ClientInfoBuilder3 clientInfoBuilder_ = (ClientInfoBuilder3) ClientInfo3.DEFAULT_INSTANCE.createBuilder();
        builder_.credentials = clientInfoBuilder_;
        RequestImpl impl_ = (RequestImpl) builder_.build();
        EncodingJob handler_ = (EncodingJob) impl_.responseHandlerProvider.get();

        return handler_.execute();
    }
}
