/*
 * Request binding for the loader. It holds a LoaderHelper made from this binding and the request
 * factory, plus the executor for its work. The enabled flag is read from the config once, when the
 * object is built.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorLoaderTask extends RequestBinding {
    public final LoaderHelper helper;
    public final Executor executor;
    public final boolean enabled;

    public ExecutorLoaderTask(ApiaryProtoRequestFactory requestFactory, ProtoFetcher fetcher, StreamChannel channel, ConfigSource loaderConfig, Executor executor) {
        super(fetcher, channel);
        this.helper = new LoaderHelper(((RequestBinding)this), requestFactory);
        this.executor = executor;
        this.enabled = ConfigDefaults.isConfigEnabled(loaderConfig);
    }
}
